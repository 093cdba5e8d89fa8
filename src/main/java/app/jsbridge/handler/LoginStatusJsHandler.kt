/*
 * Reports sign-in state: the current session info is the success payload, and otherwise a plain
 * response carries a not-signed-in message.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.user.UserSession
import jsbridge.JsRequest
import jsbridge2.JsHandler

/**
 * @description: 判断用户是可以登录，成功：返回用户信息，失败：返回“未登录”
 */
class LoginStatusJsHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        if (UserSession.isLoggedIn()) {
            message.sendSuccess(UserSession.currentInfo)
        } else {
            message.sendResponse(msg = "未登录")
        }

    }
}
