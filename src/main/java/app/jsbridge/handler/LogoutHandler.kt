/*
 * Runs LogoutUtil.logout and maps each result to a reply: success, 未登录 when nobody was logged in,
 * and im登出失败 when the IM logout failed.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.login.LogoutUtil
import jsbridge.JsRequest
import jsbridge2.JsHandler

/**
 * @description: 退出登录
 */
class LogoutHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        LogoutUtil.logout { result ->
            when (result) {
                LogoutUtil.LogoutResult.success -> message.sendSuccess()
                LogoutUtil.LogoutResult.unlogin -> message.sendResponse(msg = "未登录")
                LogoutUtil.LogoutResult.imError -> message.sendResponse(msg = "im登出失败")
            }
        }
    }
}
