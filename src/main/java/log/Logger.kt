package log

import android.util.Log

/**
 * The app's one logger (also imported as app.log.Logger, logging.Logger, …).
 * (Only the members the scan and capture code call, until the shared one lands.)
 */
object Logger {
    @JvmStatic fun log(tag: String?, msg: String?) { Log.d(tag, msg ?: "") }
    @JvmStatic fun error(tag: String?, msg: String?, e: Throwable?) { Log.e(tag, msg ?: "", e) }
}
