/*
 * Sets the do-not-disturb mode for one-to-one messages from an account. It reads accountId and
 * mode from the JSON params and checks both before any IM call. It then calls
 * IMUtil.setP2PMessageMuteMode2 in the activity's lifecycle scope and replies by result code. The
 * "on"/"off" values match what GetP2PNotDisturbStatusJsHandler returns.
 */
package app.webview.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonParser
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode
import jsbridge.JsRequest
import jsbridge2.JsHandler
import kotlinx.coroutines.launch
import log.Logger
import im.IMUtil

/**
 * 设置个人免打扰状态
 */
class SetP2PNotDisturbStatusJsHandler:JsHandler(){
    companion object{
        const val TAG="SetP2PNotDisturbStatusJsHandler"
    }
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        var accountId: String? = null
        var modeStr: String? = null

        // A parse failure is only logged. Fields set before the throw keep their values, so a
        // valid accountId with no mode key leaves accountId set, and the mode error is the one
        // reported.
        try {
            val json = JsonParser.parseString(message.params).asJsonObject
            accountId = json.get("accountId").asString
            modeStr = json.get("mode").asString
        } catch (e: Exception) {
            Logger.d(TAG, e)
        }
        // The match is exact, so "ON", any other text or a null modeStr all map to null.
        val modeType = when (modeStr) {
            "on" -> V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON
            "off" -> V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_OFF
            else -> null
        }
        // The account is checked first, so when both fields are bad only the accountId error is
        // sent.
        if (accountId.isNullOrEmpty()) {
            message.sendResponse(msg = "accountId参数错误")
            return
        }
        if (modeType == null) {
            message.sendResponse(msg = "modeType参数错误")
            return
        }

        activity.lifecycleScope.launch {
            // 设置免打扰模式
            val muteRes = IMUtil.setP2PMessageMuteMode2(accountId, modeType)

            // Any non-success code gets sendResponse with its defaults, with no specific message.
            if (muteRes.code == IMUtil.ResultCode.SUCCESS) {
                message.sendSuccess()
            } else {
                message.sendResponse()
            }
        }
    }
}
