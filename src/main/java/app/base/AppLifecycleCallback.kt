/*
 * Contract for application lifecycle events: implementors must supply attachApplication and
 * getApplication, while every other hook defaults to doing nothing.
 */
package app.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration

interface AppLifecycleCallback {

    fun attachApplication(application: Application)

    fun getApplication(): Application

    /**
     * 此时，我们尚不能使用getContext();
     * 当需要使用asset等build.config下面的文件时，在onCreate中调用；
     */
    fun attachBaseContext(base: Context?) {}
    fun onCreate() {}
    fun onLowMemory() {}
    fun onConfigurationChanged(newConfig: Configuration) {}
    fun onTrimMemory(level: Int) {}
    fun onTerminate() {}
}
