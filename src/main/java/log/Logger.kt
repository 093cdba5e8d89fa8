package log

import android.util.Log

/** The app's log. */
object Logger {

    @JvmStatic
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun info(tag: String, msg: String?) = i(tag, msg)

    @JvmStatic
    fun log(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun d(tag: String, e: Throwable?) = d(tag, Log.getStackTraceString(e))

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun logError(tag: String, e: Throwable?) = e(tag, Log.getStackTraceString(e))
}
