package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import jsbridge.JsRequest
import jsbridge2.JsHandler
import log.Logger

/**
 * Replies {unreadCount} for the team conversation of the group in "teamId".
 */
class GetIMGroupUnreadMessagesJsHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val teamId = try {
            JsonParser.parseString(message.params).asJsonObject.get("teamId").asString
        } catch (e: Exception) {
            Logger.d(NAME, e)
            null
        }
        if (teamId.isNullOrEmpty()) {
            message.sendResponse(msg = "参数错误")
            return
        }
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
