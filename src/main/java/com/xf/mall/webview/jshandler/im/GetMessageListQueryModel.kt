/*
 * Nullable query parameters for a message-list request; only strictMode has a default, 0.
 */
package com.xf.mall.webview.jshandler.im

import androidx.annotation.Keep

@Keep
data class GetMessageListQueryModel(
    val conversationId: String?,
    val messageClientId: String?,
    val beginTime: Long?,
    val endTime: Long?,
    val limit: Int?,
    val direction: String?,
    val strictMode: Int? = 0,
)
