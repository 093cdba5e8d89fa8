/*
 * Signs the user out when the page sends status "reject", then clears the stored agreement flag
 * and navigates away. Params must be a JSON object with a string "status", because this parsing is
 * not wrapped and a malformed value throws out of handle. A signed-in user goes through the
 * asynchronous logout and is sent to the login page; a signed-out user is answered at once and
 * sent to the home page with index 0. Any other status value gets no reply.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import privacy.PrivacyStore as AgreementState
import app.login.LogoutUtil
import app.user.UserSession
import app.ext.UriEx
import jsbridge.JsRequest
import jsbridge2.JsHandler
import router.Router2
import thread.MainThread as MainHandler
import com.google.gson.JsonParser

/**
 * @description: JS退出登录
 */
class LogoutJsHandler:JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val jsonObj = JsonParser.parseString(message.params).asJsonObject
        val status = jsonObj["status"].asString
        when (status) {
            "reject" -> {
                if (UserSession.isLoggedIn()) {
                    LogoutUtil.logout { result ->
                        when (result) {
                            LogoutUtil.LogoutResult.success -> {
                                message.sendSuccess(mapOf("code" to "200"))
                                AgreementState.setAgreed(false)
                                //跳转登录页
                                Router2.open(activity, "xfsparkapp://login")
                                // The activity closes 300 ms after the login route is opened, so
                                // it is not finished before navigation starts.
                                MainHandler.postDelayed({
                                    activity.finish()
                                }, 300)
                            }
                            LogoutUtil.LogoutResult.unlogin -> {
                                message.sendResponse(msg = "未登录")
                            }
                            LogoutUtil.LogoutResult.imError -> {
                                message.sendResponse(msg = "im登出失败")
                            }
                            else -> message.sendResponse(msg = "未知错误")
                        }
                    }
                } else {
                    message.sendSuccess(mapOf("code" to "200"))
                    AgreementState.setAgreed(false)
                    //回到首页
                    Router2.open(activity, UriEx.appendQueryParam("xfsparkapp://home","index",0))
                }
            }
        }
    }
}
