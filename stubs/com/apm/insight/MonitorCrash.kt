// Stand-in for ByteDance APM's crash monitor (not served): keeps its config; with autoStart it
// becomes the default uncaught-exception handler and records the crash (with the dynamic
// parameters) before handing it on to the handler that was there before. Nothing is uploaded.
package com.apm.insight

import android.content.Context

class MonitorCrash private constructor(val config: Config) {

    val crashes = ArrayList<String>()

    private fun start() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            val params = config.dynamicParams
            crashes.add("${config.appId} user=${params?.getUserId()} did=${params?.getDid()} $error")
            previous?.uncaughtException(thread, error)
        }
    }

    class Config private constructor(val appId: String) {
        var token: String? = null
            private set
        var dynamicParams: IDynamicParams? = null
            private set
        var exitType = ExitType.EXCEPTION
            private set
        var apmPlusLog = false
            private set
        var autoStart = false
            private set

        fun token(token: String) = apply { this.token = token }
        fun dynamicParams(params: IDynamicParams) = apply { dynamicParams = params }
        fun exitType(type: ExitType) = apply { exitType = type }
        fun enableApmPlusLog(on: Boolean) = apply { apmPlusLog = on }
        fun autoStart(on: Boolean) = apply { autoStart = on }
        fun build() = this

        interface IDynamicParams {
            fun getDid(): String?
            fun getUserId(): String?
        }

        companion object {
            @JvmStatic
            fun app(appId: String) = Config(appId)
        }
    }

    companion object {
        @JvmStatic
        fun init(context: Context, config: Config): MonitorCrash =
            MonitorCrash(config).also { if (config.autoStart) it.start() }
    }
}
