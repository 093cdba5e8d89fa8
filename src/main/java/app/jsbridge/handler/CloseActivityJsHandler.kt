/*
 * Answers the page before finishing the activity, so the reply goes out while the activity is
 * still running.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import jsbridge.JsRequest
import jsbridge2.JsHandler

/**
 * @description: 关闭当前页面
 */
class CloseActivityJsHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        message.sendSuccess()
        activity.finish()
    }
}
