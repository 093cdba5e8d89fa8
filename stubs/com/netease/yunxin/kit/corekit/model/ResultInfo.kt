// Replacement of the chat kit's result model (the kit is not served): a value, or success = false with the error.
package com.netease.yunxin.kit.corekit.model

data class ResultInfo<T>(val value: T? = null, val success: Boolean = true, val msg: ErrorMsg? = null)
