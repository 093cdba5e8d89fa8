/*
 * Routes the shared Logger's output to Android Log by installing a private LogPrinter adapter when
 * logging is enabled.
 */
package app.util4

import android.util.Log
import logging.LogPrinter
import log.Logger

/**
 * 日志配置工具类，用于统一管理日志输出
 */
object LogConfig {
    private val logger = LogAdapter()

    /**
     * 初始化日志配置
     * @param enableLogging 是否启用日志输出
     */
    fun enableLogging(enableLogging: Boolean) {
       // Passing false leaves whatever printer Logger already has in place.
       if (enableLogging) {
           Logger.setPrinter(logger)
       }
    }

    /**
     * 日志适配器，将 Logger 的输出交给 Android 原生 Log
     */
    private class LogAdapter : LogPrinter() {
        /**
         * Every level, including verbose, debug, warning and error, is written at info priority,
         * and a null message is sent as an empty string.
         */
        override fun v(tag: String?, message: String?) {
            Log.i(tag, message ?: "")
        }

        override fun d(tag: String?, message: String?) {
            Log.i(tag, message ?: "")
        }

        override fun i(tag: String?, message: String?) {
            Log.i(tag, message ?: "")
        }

        override fun w(tag: String?, message: String?) {
            Log.i(tag, message ?: "")
        }

        override fun e(tag: String?, message: String?) {
            Log.i(tag, message ?: "")
        }

        /**
         * Report and record output is discarded.
         */
        override fun report(tag: String?, message: String?) {
            // 不输出
        }

        override fun record(tag: String?, message: String?) {
            // 不输出
        }
    }
}
