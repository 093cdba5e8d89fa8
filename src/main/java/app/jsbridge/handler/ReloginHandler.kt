/*
 * Logs out and, unless the IM logout failed, answers success and then routes to the login page; an
 * unlogin result is treated like success.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.login.LogoutUtil
import jsbridge.JsRequest
import jsbridge2.JsHandler
import router.Router2

/**
 * @description: 退出登录后重新登录
 */
class ReloginHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        LogoutUtil.logout { result ->
            if (result == LogoutUtil.LogoutResult.imError) {
                message.sendResponse(msg = "im登出失败")
                return@logout
            }
            // The reply is sent before navigating away from this page.
            message.sendSuccess()
            Router2.navigate(activity, "xfsparkapp://login")
        }
    }
}
