/*
 * Opens a URL from a JS request in a web view through WebViewNavigator, using an entry animation
 * chosen by the optional "position" field. The "url" field is required: if the params cannot be
 * parsed or lack a url, the page gets an error response and nothing opens.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.netease.yunxin.kit.common.utils.StringUtils
import jsbridge.JsRequest
import jsbridge2.JsHandler
import log.Logger
import popupwindow.WebViewNavigator

class OpenTransparentWebviewHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        var url = ""
        var position = ""
        try {
            val params = JsonParser.parseString(message.params).asJsonObject
            url = params["url"].asString
            // Unlike the outer catch, this one does not return. Position stays empty, so execution
            // continues to the mode-0 branch below.
            try {
                if (params.has("position")) {
                    position = params["position"].asString
                }
            } catch (e: Exception) {
                Logger.d(TAG, e)
                message.sendResponse(msg = "参数错误")
            }
        } catch (e: Exception) {
            Logger.d(TAG, e)
            message.sendResponse(msg = "参数错误")
            return
        }
        // The animation modes map as follows: empty or "Normal" gives 0, "DownToUp" 1, "UpToDown"
        // 2, "RightToLeft" 3 and "LeftToRight" 4. Any other value, such as "Fade", opens nothing
        // and sends no response.
        if ("Normal" == position || StringUtils.isEmpty(position)) {
            WebViewNavigator.openWithAnimation(url, activity, 0)
        } else if ("DownToUp" == position) {
            WebViewNavigator.openWithAnimation(url, activity, 1)
        } else if ("UpToDown" == position) {
            WebViewNavigator.openWithAnimation(url, activity, 2)
        } else if ("RightToLeft" == position) {
            WebViewNavigator.openWithAnimation(url, activity, 3)
        } else if ("LeftToRight" == position) {
            WebViewNavigator.openWithAnimation(url, activity, 4)
        }
    }

    companion object {
        private const val TAG = "OpenTransparentWebviewJsHandler"
    }
}
