/*
 * Applies KeyboardWorkaround to the calling activity, then answers success; it reads no params.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.ui2.KeyboardWorkaround
import jsbridge.JsRequest
import jsbridge2.JsHandler

/**
 * @description: 修复键盘遮挡输入框
 */
class KeyboardBugFixHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        KeyboardWorkaround.assist(activity)
        message.sendSuccess()
    }
}
