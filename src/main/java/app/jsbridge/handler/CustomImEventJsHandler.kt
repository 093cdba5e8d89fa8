/*
 * Forwards a page's params as a custom IM message into a team conversation and answers from the
 * send's callbacks. It also defines teamIdOrReply, the shared reader the other team handlers use
 * to get and check the team id.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import jsbridge.JsRequest
import jsbridge2.JsHandler
import log.Logger

/**
 * Sends the chat room info the page gives ({teamId, ...}) into that team's conversation as a
 * custom message whose attachment is the params JSON.
 */
class CustomImEventJsHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val teamId = message.teamIdOrReply(NAME) ?: return
        // The raw params string, teamId included, becomes the attachment as is.
        val imMessage = V2NIMMessageCreator.createCustomMessage("", message.params)
        NIMClient.getService(V2NIMMessageService::class.java).sendMessage(
            imMessage, V2NIMConversationIdUtil.teamConversationId(teamId), null,
            { message.sendSuccess() },
            { error -> message.sendResponse(msg = error.desc ?: "") },
            null
        )
    }

    companion object {
        const val NAME = "CustomImEventJsHandler"
    }
}

/** The page's "teamId", or null after answering 参数错误 when it is missing (the IM group handlers share it). */
internal fun JsRequest.teamIdOrReply(tag: String): String? {
    val teamId = try {
        // A missing key, params that aren't an object, a JSON null or malformed JSON all throw
        // here; the exception is logged under the caller's tag.
        JsonParser.parseString(params).asJsonObject.get("teamId").asString
    } catch (e: Exception) {
        Logger.d(tag, e)
        null
    }
    if (teamId.isNullOrEmpty()) sendResponse(msg = "参数错误")
    // Empty strings have already been answered above and also come back as null, so callers just
    // stop on null without replying twice.
    return teamId?.takeIf { it.isNotEmpty() }
}
