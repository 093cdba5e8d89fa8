package app.debug

import app.buildinfo.BuildConfig

/** The debug flag of the build (debug logging and SSL set-up in NetworkModule, error folding in ApiResult). */
object DebugConfig {

    @JvmStatic
    fun isDebug(): Boolean = BuildConfig.DEBUG
}
