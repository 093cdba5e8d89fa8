package com.dorvatra.did.lib.export

import app.did.DidErrorCode

/**
 *
 * [code] : 用于映射 [DidErrorCode] 错误码
 * [throwable] : 如 IOException
 * [message] : 可用于显示在 tips 或弹窗来提示用户
 * [stackTraceString] : 如果 throwable != null && ! throwable is DorvaTraDidException ，可用于复制
 *
 */
class DorvaTraDidException(
    val code: Int = DidErrorCode.UNKNOWN_ERROR.code,
    val throwable: Throwable = Throwable(),
    message: String? = throwable.message
) : Exception(message, throwable) {

    /**
     * This is the stack trace of the wrapped throwable, so by default it shows where the exception
     * was built.
     */
    val stackTraceString: String
        get() = throwable.stackTraceToString()

    /**
     * The throwable is left out of this text.
     */
    override fun toString(): String = "${this::class.java.name}(code = $code, message = $message)"
}
