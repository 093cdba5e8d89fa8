/*
 * Forwards the "mode" string from the JSON params to the main screen's tab bar. Parse failures are
 * logged and answered with a parameter-error reply.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.xf.mall.MainActivity
import jsbridge.JsRequest
import jsbridge2.JsHandler
import log.Logger

/**
 * TabBar模式切换
参数

mode:  String
 */
class UpdateTabBarModeJsHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        var mode = ""
        try {
            val modeObj = JsonParser.parseString(message.params).asJsonObject
            mode = modeObj["mode"].asString
        } catch (e: Exception) {
            Logger.d("UpdateTabBarMode", e)
            message.sendResponse(msg = "参数错误")
        }

        // Only a MainActivity host can change tab mode; any other host is left unchanged and,
        // after a good parse, gets no reply.
        if (activity is MainActivity) {
            activity.updateTabMode(mode)
        }
    }
}
