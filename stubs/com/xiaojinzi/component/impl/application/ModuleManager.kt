// Replacement for the xiaojinzi component router: register(module) does what the annotation
// processor's generated module did. Routes: every Activity of the app's manifest that carries
// @RouterAnno, under its host. Interceptors: the @GlobalInterceptorAnno classes and the
// interceptors used by class, named below per module (no processor runs in this build).
package com.xiaojinzi.component.impl.application

import android.app.Activity
import android.content.pm.PackageManager
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.RouterCenter
import com.xiaojinzi.component.impl.RouterInterceptor

class ModuleManager private constructor() {

    private class Module(val globalInterceptors: List<String>, val interceptors: List<String>)

    private val modules = mapOf(
        "business_base" to Module(
            globalInterceptors = listOf(
                "com.xf.mall.router.mediapreview.MediaPreviewInterceptor",
                "com.xf.mall.router.mediapreview.VideoPlayerInterceptor",
            ),
            interceptors = listOf("com.xf.mall.router.LoginInterceptor"),
        )
    )
    private val registered = HashSet<String>()

    fun register(moduleName: String) {
        val module = modules[moduleName] ?: throw IllegalArgumentException("unknown module $moduleName")
        if (!registered.add(moduleName)) return
        val center = RouterCenter.getInstance()
        val app = Component.requireConfig().application
        @Suppress("DEPRECATION")
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
        for (activity in info.activities.orEmpty()) {
            val type = load(activity.name) ?: continue
            val anno = type.getAnnotation(RouterAnno::class.java) ?: continue
            @Suppress("UNCHECKED_CAST")
            center.registerRoute(anno.host, type as Class<out Activity>)
        }
        module.globalInterceptors.mapNotNull { load(it) }.forEach {
            center.globalInterceptors.add(it.getDeclaredConstructor().newInstance() as RouterInterceptor)
        }
        module.interceptors.mapNotNull { load(it) }.forEach {
            center.registerInterceptor(it.getDeclaredConstructor().newInstance() as RouterInterceptor)
        }
    }

    /** classes not (yet) in the build are left out */
    private fun load(name: String): Class<*>? = try {
        Class.forName(name)
    } catch (e: ClassNotFoundException) {
        null
    }

    companion object {
        private val instance = ModuleManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
