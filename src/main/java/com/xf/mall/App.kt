/*
 * Forwards each Application lifecycle callback to a list of AppLifecycleCallback modules, calling
 * super first and then each module in list order. The list is filled in the initializer, so it is
 * ready before attachBaseContext runs: the ApplicationDelegate is added first, and a debug module
 * is appended only when its class loads.
 */
package com.xf.mall

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import app.base.AppLifecycleCallback
import app.bootstrap.ApplicationDelegate

class App : Application() {

    companion object {

        const val TAG = "XFApp"
    }


    val modules = mutableListOf<AppLifecycleCallback>()

    init {
        modules.add(ApplicationDelegate(this))
        // A null result means the class is absent or unusable, so nothing is added.
        instantiateModule("com.xf.mall.debug.DebugApplication", this)?.let {
            modules.add(it)
        }
    }

    /**
     * Looks up the class by name and calls its constructor that takes an Application; returns null
     * if any step throws or the instance is not an AppLifecycleCallback.
     */
    fun instantiateModule(className: String, application: Application): AppLifecycleCallback? {
        try {
            val clazz = Class.forName(className)
            val instance = clazz.getConstructor(Application::class.java).newInstance(application)
            return (instance as? AppLifecycleCallback)
        } catch (e: Exception) {
            // The module is optional; a missing or unusable class is skipped.
        }
        return null
    }

    /**
     * Modules get the same nullable base context that the framework passed in.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        modules.forEach {
            it.attachBaseContext(base)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        modules.forEach {
            it.onConfigurationChanged(newConfig)
        }
    }

    override fun onCreate() {
        super.onCreate()
        modules.forEach {
            it.onCreate()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        modules.forEach {
            it.onLowMemory()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        modules.forEach {
            it.onTerminate()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        modules.forEach {
            it.onTrimMemory(level)
        }
    }
}
