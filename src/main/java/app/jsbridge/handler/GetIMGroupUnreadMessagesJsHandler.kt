/*
 * Asks the IM conversation service for the unread count of one team conversation and answers the
 * page asynchronously from its callbacks.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import jsbridge.JsRequest
import jsbridge2.JsHandler

/**
 * Replies {unreadCount} for the team conversation of the group in "teamId".
 */
class GetIMGroupUnreadMessagesJsHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val teamId = message.teamIdOrReply(NAME) ?: return
        NIMClient.getService(V2NIMConversationService::class.java).getUnreadCountByIds(
            listOf(V2NIMConversationIdUtil.teamConversationId(teamId)),
            { count -> message.sendSuccess(mapOf("unreadCount" to count)) },
            { error -> message.sendResponse(msg = error.desc ?: "") }
        )
    }

    companion object {
        const val NAME = "GetIMGroupUnreadMessagesJsHandler"
    }
}
