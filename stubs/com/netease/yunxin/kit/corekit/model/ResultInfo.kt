// Replacement of the chat kit's result model (the kit is not served): a value, or success = false with the error
// (its code and message).
package com.netease.yunxin.kit.corekit.model

class ResultInfo<T>(val value: T? = null, val success: Boolean = true, msg: ErrorMsg? = null) {
    val code: Int = msg?.code ?: 0
    val msg: String? = msg?.msg
}
