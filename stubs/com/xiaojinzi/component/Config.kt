// Replacement for the xiaojinzi component router: its start settings.
package com.xiaojinzi.component

import android.app.Application

class Config private constructor(
    val application: Application,
    val defaultScheme: String,
    val optimizeInit: Boolean,
    val routeRepeatCheckDuration: Long,
) {
    class Builder(private val application: Application) {
        private var defaultScheme = "router"
        private var optimizeInit = false
        private var routeRepeatCheckDuration = 0L

        fun defaultScheme(scheme: String) = apply { defaultScheme = scheme }
        fun optimizeInit(optimize: Boolean) = apply { optimizeInit = optimize }
        fun routeRepeatCheckDuration(duration: Long) = apply { routeRepeatCheckDuration = duration }
        fun build() = Config(application, defaultScheme, optimizeInit, routeRepeatCheckDuration)
    }

    companion object {
        @JvmStatic
        fun with(application: Application) = Builder(application)
    }
}
