/*
 * Dismisses the top transparent web view popup through WebViewNavigator, then answers success
 * without checking whether one was open.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import jsbridge.JsRequest
import jsbridge2.JsHandler
import popupwindow.WebViewNavigator

/**
 * @description: 关闭最上层的透明 webview 弹窗（openTransparentWebview 打开的）
 */
class CloseTransparentWebviewJsHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        WebViewNavigator.dismissFirst()
        message.sendSuccess()
    }
}
