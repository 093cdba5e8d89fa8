/*
 * Passes the page's color string to WebViewActivity.setStatusBarStyle.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.xf.mall.webview.view.WebViewActivity
import jsbridge.JsRequest
import jsbridge2.JsHandler

/**
 * @description: 设置状态栏文字颜色 black / white
 */
class SetStatusBarTextColorJsHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val color = try {
            JsonParser.parseString(message.params).asJsonObject["color"]?.asString
        } catch (e: Exception) {
            null
        }
        // Any string passes this check; the value isn't limited to black or white here.
        if (color == null) {
            message.sendResponse(msg = "参数错误")
            return
        }
        (activity as? WebViewActivity)?.setStatusBarStyle(color)
        // Success is answered even when the activity isn't a WebViewActivity and nothing was
        // changed.
        message.sendSuccess()
    }
}
