/*
 * Flat record of one message's identifiers, timing and content; every field may be null except
 * messageType, which is a required Int.
 */
package com.xf.mall.webview.jshandler.im

import androidx.annotation.Keep

@Keep
data class SimpleMessageModel(
    val senderId: String?,
    val receiverId: String?,
    val conversationId: String?,
    val conversationType: Int?,
    val createTime: Long?,
    val messageServerId: String?,
    val messageClientId: String?,
    val messageType: Int,
    val attachment: String?,
    val subType: Int?,
    val text: String?,
    val serverExtension: String?,
    val isSelf: Boolean?,
)
