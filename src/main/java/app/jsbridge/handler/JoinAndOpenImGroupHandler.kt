/*
 * Routes to the IM kit's team chat page for the page-given team id. It answers success as soon as
 * navigation is requested, without waiting for the chat to open.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.netease.yunxin.kit.corekit.route.XKitRouter
import jsbridge.JsRequest
import jsbridge2.JsHandler

/**
 * Opens the team chat of the group in "teamId"; the app's server has put the user in the team.
 */
class JoinAndOpenImGroupHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val teamId = message.teamIdOrReply(NAME) ?: return
        XKitRouter.withKey("imkit://chat/teamChat.fun.page")
            .withParam("chat_account_id", teamId)
            .withContext(activity)
            .navigate()
        message.sendSuccess()
    }

    companion object {
        const val NAME = "JoinAndOpenImGroupHandler"
    }
}
