package log

import android.util.Log

/**
 * The app's logger (the callers import it as log.Logger, logging.Logger, app.log.Logger, logger.Logger and
 * log.LogUtils; this is the one they point at). Written here with the members the IM files call.
 */
object Logger {
    @JvmStatic
    fun log(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }

    @JvmStatic
    fun info(tag: String, msg: String?) {
        Log.i(tag, msg ?: "null")
    }

    @JvmStatic
    fun debug(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }
}
