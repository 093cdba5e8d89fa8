/*
 * Answers whether one-to-one messages from a given account are muted. It reads accountId from the
 * JSON params and replies at once with mode "on" or "off", based on IMUtil.isP2PMessageMuted.
 */
package app.webview.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import jsbridge.JsRequest
import jsbridge2.JsHandler
import log.Logger
import im.IMUtil

/**
 * 获取个人免打扰状态
 */
class GetP2PNotDisturbStatusJsHandler : JsHandler() {
    companion object {
        const val TAG = "GetP2PNotDisturbStatusJsHandler"
    }

    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        // Unparsable params, a missing accountId key or a non-string value all throw here. Each is
        // logged and answered with the accountId error, and the return skips the lookup, while an
        // empty string is accepted.
        val accountId: String = try {
            JsonParser.parseString(message.params).asJsonObject.get("accountId").asString
        } catch (e: Exception) {
            Logger.d(TAG, e)
            message.sendResponse(msg = "accountId参数错误")
            return
        }

        message.sendSuccess(
            mapOf(
                "mode" to if (IMUtil.isP2PMessageMuted(accountId)) "on" else "off"
            )
        )
    }
}
