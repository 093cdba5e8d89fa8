/*
 * Serves a web page's request for a conversation's message history. It parses the JSON params into
 * a query, checks the conversation id and turns the direction text into an SDK enum. It then calls
 * IMUtil.getMessageList inside the activity's lifecycle coroutine scope. Bad input is answered at
 * once, while the query result is answered later from the coroutine.
 */
package app.webview.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection
import com.xf.mall.webview.jshandler.im.GetMessageListQueryModel
import com.xf.mall.webview.jshandler.im.GetMessageListResult
import com.xf.mall.webview.jshandler.im.SimpleMessageModel
import jsbridge.JsRequest
import jsbridge2.JsHandler
import json2.MoshiHelper
import kotlinx.coroutines.launch
import im.IMUtil

/**
 * 消息相关实现
 */
class GetMessageJsHandler :JsHandler(){
    companion object{
        const val TAG ="GetMessageJsHandler"
    }
    override fun handle(
        message: JsRequest,
        activity: AppCompatActivity,
        webView: WebView
    ) {
        // If the params parse to null, the run block at the end answers with the same
        // conversationId error that an empty id gets.
        MoshiHelper.parseJson<GetMessageListQueryModel>(message.params)?.let { query ->
            val convId = query.conversationId
            if (convId.isNullOrEmpty()) {
                message.sendResponse(msg = "conversationId无效")
                return
            }

            // Only the exact text "asc" gives ascending. Any other non-null text, such as "ASC" or
            // "desc", gives descending, and a missing direction passes null on to IMUtil.
            val direction = when (query.direction) {
                "asc" -> V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_ASC
                null -> null
                else -> V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC
            }
            // Because this runs in activity.lifecycleScope, destroying the activity before the
            // query finishes can cancel the coroutine, and then no reply is sent.
            activity.lifecycleScope.launch {
                // strictMode is true only when the page sends 1, so 0, 2 or a missing value all
                // mean false.
                val messageRes = IMUtil.getMessageList(
                    conversationId = convId,
                    anchorMessageClientId = query.messageClientId,
                    beginTime = query.beginTime,
                    endTime = query.endTime,
                    direction = direction,
                    strictMode = query.strictMode == 1,
                    pageSize = query.limit
                )

                if (messageRes.code == IMUtil.ResultCode.SUCCESS) {
                    val messageList = arrayListOf<SimpleMessageModel>()
                    // A success whose data is null still replies with success and an empty list,
                    // not an error.
                    messageRes.data?.forEach {
                        // Each SDK message is flattened for JSON: the conversation and message
                        // type enums become their int values, and the attachment becomes its raw
                        // string or null.
                        messageList.add(
                            SimpleMessageModel(
                                senderId = it.senderId,
                                receiverId = it.receiverId,
                                conversationId = it.conversationId,
                                conversationType = it.conversationType.value,
                                createTime = it.createTime,
                                messageServerId = it.messageServerId,
                                messageClientId = it.messageClientId,
                                messageType = it.messageType.value,
                                attachment = it.attachment?.raw,
                                subType = it.subType,
                                text = it.text,
                                serverExtension = it.serverExtension,
                                isSelf = it.isSelf
                            )
                        )
                    }
                    message.sendSuccess(GetMessageListResult(messageList))
                } else {
                    // Only ERROR_ANCHOR_ID gets its own text, about an invalid message id. Every
                    // other non-success code gets sendResponse with its default arguments.
                    if (messageRes.code == IMUtil.ResultCode.ERROR_ANCHOR_ID) {
                        message.sendResponse(msg = "消息ID无效")
                    } else {
                        message.sendResponse()
                    }
                }
            }
        } ?: run {
            message.sendResponse(msg = "conversationId无效")
        }
    }
}
