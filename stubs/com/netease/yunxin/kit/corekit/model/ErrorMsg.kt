// Replacement of the chat kit's error model (the kit is not served): an error code and its message.
package com.netease.yunxin.kit.corekit.model

data class ErrorMsg(val code: Int, val msg: String? = null)
