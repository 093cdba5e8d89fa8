/*
 * Wraps a non-null list of SimpleMessageModel entries in one result field.
 */
package com.xf.mall.webview.jshandler.im

import androidx.annotation.Keep

@Keep
data class GetMessageListResult(
    val result: List<SimpleMessageModel>
)
