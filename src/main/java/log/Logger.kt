/*
 * Routes every log call in the app through one replaceable LogPrinter. The short level methods
 * call the printer, and the many long-named aliases fold into them, so changing a level's output
 * means changing only v, d, i, w or e. Throwables are turned into stack-trace text before they are
 * printed.
 */
package log

import android.util.Log
import logging.LogPrinter

/**
 * The app's one logger (also imported as logging.Logger, app.log.Logger, mu.Logger, LogUtils, …).
 * Writes through a [LogPrinter]; until one is set, straight to android.util.Log by level.
 */
object Logger {

    /**
     * setPrinter replaces this whole. The default printer drops report and record, and it never
     * hands android.util.Log a null message.
     */
    private var printer: LogPrinter = LogcatPrinter()

    @JvmStatic
    fun setPrinter(printer: LogPrinter) {
        this.printer = printer
    }

    @JvmStatic fun v(tag: String?, msg: String?) = printer.v(tag, msg)
    @JvmStatic fun verbose(tag: String?, msg: String?) = v(tag, msg)

    @JvmStatic fun d(tag: String?, msg: String?) = printer.d(tag, msg)
    /**
     * Logs only the stack trace, at debug level, with no message.
     */
    @JvmStatic fun d(tag: String?, e: Throwable?) = printer.d(tag, Log.getStackTraceString(e))
    @JvmStatic fun debug(tag: String?, msg: String?) = d(tag, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = d(tag, msg)

    @JvmStatic fun i(tag: String?, msg: String?) = printer.i(tag, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = i(tag, msg)

    /** Kept for later reading: printed and recorded. */
    @JvmStatic fun f(tag: String?, msg: String?) {
        // Within Logger, only f records a message, and nothing calls report.
        printer.i(tag, msg)
        printer.record(tag, msg)
    }

    @JvmStatic fun w(tag: String?, msg: String?) = printer.w(tag, msg)
    @JvmStatic fun warn(tag: String?, msg: String?) = w(tag, msg)

    @JvmStatic fun e(tag: String?, msg: String?) = printer.e(tag, msg)
    /**
     * The message and the stack trace are joined by a newline into one error entry; a null message
     * prints as the text null.
     */
    @JvmStatic fun e(tag: String?, msg: String?, e: Throwable?) = printer.e(tag, msg + "\n" + Log.getStackTraceString(e))
    @JvmStatic fun error(tag: String?, msg: String?) = e(tag, msg)
    @JvmStatic fun error(tag: String?, e: Throwable?) = e(tag, Log.getStackTraceString(e))
    @JvmStatic fun error(tag: String?, msg: String?, e: Throwable?) = e(tag, msg, e)
    @JvmStatic fun logError(tag: String?, msg: String?) = e(tag, msg)
    /**
     * These three aliases log only the stack trace, at error level.
     */
    @JvmStatic fun logError(tag: String?, e: Throwable?) = error(tag, e)
    @JvmStatic fun logException(tag: String?, e: Throwable?) = error(tag, e)
    @JvmStatic fun logThrowable(tag: String?, e: Throwable?) = error(tag, e)
    @JvmStatic fun exception(tag: String?, msg: String?, e: Throwable?) = e(tag, msg, e)

    private class LogcatPrinter : LogPrinter() {
        override fun v(tag: String?, message: String?) { Log.v(tag, message ?: "") }
        override fun d(tag: String?, message: String?) { Log.d(tag, message ?: "") }
        override fun i(tag: String?, message: String?) { Log.i(tag, message ?: "") }
        override fun w(tag: String?, message: String?) { Log.w(tag, message ?: "") }
        override fun e(tag: String?, message: String?) { Log.e(tag, message ?: "") }
        override fun report(tag: String?, message: String?) {}
        override fun record(tag: String?, message: String?) {}
    }
}

/** Logs one message under a display name (debug level). */
fun logf(displayName: String?, message: String?) = Logger.d(displayName, message)
