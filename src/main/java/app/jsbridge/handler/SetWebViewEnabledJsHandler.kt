/*
 * Toggles back navigation through the WebViewActivity.disableBack flag, inverted from the page's
 * enabled value.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.xf.mall.webview.view.WebViewActivity
import jsbridge.JsRequest
import jsbridge2.JsHandler

/**
 * @description: 开关返回（侧滑返回 / 返回键）
 */
class SetWebViewEnabledJsHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val enabled = try {
            // Gson's asBoolean also reads the string "true", and other strings give false; a
            // missing or JSON null value falls to the error reply.
            JsonParser.parseString(message.params).asJsonObject["enabled"]?.asBoolean
        } catch (e: Exception) {
            null
        }
        if (enabled == null) {
            message.sendResponse(msg = "参数错误")
            return
        }
        // The flag is set on the class, not this activity instance, so every WebViewActivity sees
        // it until it is set again.
        WebViewActivity.disableBack = !enabled
        message.sendSuccess()
    }
}
