// Replacement for the xiaojinzi component router: the route table (host -> Activity of the
// default scheme) and the interceptors, filled by ModuleManager.register.
package com.xiaojinzi.component.impl

import android.app.Activity
import android.net.Uri
import com.xiaojinzi.component.Component

class RouterCenter private constructor() {

    private val routes = LinkedHashMap<String, Class<out Activity>>()
    private val conflicts = ArrayList<String>()
    private val interceptors = LinkedHashMap<Class<out RouterInterceptor>, RouterInterceptor>()
    val globalInterceptors = ArrayList<RouterInterceptor>()

    fun registerRoute(host: String, target: Class<out Activity>) {
        val old = routes.put(host, target)
        if (old != null && old != target) conflicts.add("$host: ${old.name}, ${target.name}")
    }

    fun registerInterceptor(interceptor: RouterInterceptor) {
        interceptors[interceptor.javaClass] = interceptor
    }

    /** the instance registered for the class, created on first use otherwise */
    fun interceptor(type: Class<out RouterInterceptor>): RouterInterceptor =
        interceptors.getOrPut(type) { type.getDeclaredConstructor().newInstance() }

    fun target(uri: Uri): Class<out Activity>? =
        if (uri.scheme == Component.requireConfig().defaultScheme) routes[uri.host] else null

    fun isMatchUri(uri: Uri): Boolean = target(uri) != null

    /** a host declared by two activities is an error (Component.check) */
    fun check() {
        check(conflicts.isEmpty()) { "routes declared twice: $conflicts" }
    }

    companion object {
        private val instance = RouterCenter()

        @JvmStatic
        fun getInstance(): RouterCenter = instance
    }
}
