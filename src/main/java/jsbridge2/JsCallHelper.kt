/*
 * Turns Kotlin values into a JavaScript call string, runs it in a WebView, and maps JS method
 * names to handler objects. buildScript converts each parameter to a JS literal: strings go
 * through escapeJs, numbers and booleans are written as they are, and anything else becomes JSON.
 * It wraps the call in a guard so it runs only when the window function exists. callJs sends the
 * script through ClickTracker.loadUrl or evaluateJavascript, and only from the main thread.
 * registerHandlers fills the name-to-handler map of a JsBridgeHandler, and this must happen before
 * any request is dispatched.
 */
package jsbridge2

import android.os.Looper
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebView
import app.jsbridge.handler.AliPayJsHandler
import app.jsbridge.handler.CloseActivityJsHandler
import app.jsbridge.handler.CloseTransparentWebviewJsHandler
import app.jsbridge.handler.CustomImEventJsHandler
import app.jsbridge.handler.GetDeviceInfoJsHandler
import app.jsbridge.handler.GetIMGroupUnreadMessagesJsHandler
import app.jsbridge.handler.GetLocationJsHandler
import app.jsbridge.handler.GroupNoteStatusHandler
import app.jsbridge.handler.JoinAndOpenImGroupHandler
import app.jsbridge.handler.JumpLinkHandler
import app.jsbridge.handler.KeyboardBugFixHandler
import app.jsbridge.handler.LoginStatusJsHandler
import app.jsbridge.handler.LogoutHandler
import app.jsbridge.handler.LogoutJsHandler
import app.jsbridge.handler.NormalDialogHandler
import app.jsbridge.handler.OpenDigitalVerifyHandler
import app.jsbridge.handler.OpenOtherAppHandler
import app.jsbridge.handler.OpenTransparentWebviewHandler
import app.jsbridge.handler.PersonalizationConsentJsHandler
import app.jsbridge.handler.PersonalizationJsHandler
import app.jsbridge.handler.ReloginHandler
import app.jsbridge.handler.SaveImageJsHandler
import app.jsbridge.handler.SetStatusBarTextColorJsHandler
import app.jsbridge.handler.SetWebViewEnabledJsHandler
import app.jsbridge.handler.TestJsHandler
import app.jsbridge.handler.UpdateTabBarModeJsHandler
import app.jsbridge.handler.WechatPayJsHandler
import app.jsbridge.handler.WechatShareHandler
import app.jsbridge.handler.YiDunTokenJsHandler
import app.jsbridge.MonitorNotifyHandler
import app.permission2.ClearPermissionJsHand
import app.permission2.GetAuthPermissionJsHand
import app.permission2.RequestPermissionJsHand
import app.webview.cbc.CbcCaptureJsHandler
import app.webview.handler.GetMessageJsHandler
import app.webview.handler.GetP2PNotDisturbStatusJsHandler
import app.webview.handler.SetP2PNotDisturbStatusJsHandler
import app.webview.popup.ClosePopupWindowHandler
import app.webview.popup.UpdatePopupWindowHandler
import tracking.ClickTracker
import app.util4.JsonUtils
import scan.ScanCodeHandler
import java.util.Locale

object JsCallHelper {
    /**
     * Escapes text so it can sit inside a double-quoted JS string literal. Backslashes are doubled
     * first, so the backslashes added later for newline, carriage return and quote are not doubled
     * again. Example: a"b followed by a newline becomes a\"b\n. Empty input returns empty.
     */
    fun escapeJs(msg: String): String {
        if (TextUtils.isEmpty(msg)) {
            return ""
        }
        return msg
            .replace("\\", "\\\\")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\"".toRegex(), "\\\\\"")
    }

    /**
     * Runs methodName with params in the WebView. When limitSize is true, the script goes through
     * ClickTracker.loadUrl and callback is never called. Otherwise evaluateJavascript passes the
     * script's result to callback, if one is given.
     */
    fun callJs(
        webView: WebView,
        methodName: String,
        limitSize: Boolean,
        callback: ValueCallback<String?>? = null,
        vararg params: Any?,
    ) {
        // A call from any other thread returns without running anything, because the WebView calls
        // below are made on the main thread.
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            return
        }
        // The script is built only after the thread check, so calls from the wrong thread do no
        // string work.
        var script: String = buildScript(methodName, *params)
        try {
            if (limitSize) {
                ClickTracker.loadUrl(webView, script)
            } else {
                webView.evaluateJavascript(script, callback)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Joins params with commas into the argument list of window.methodName. Example:
     * buildScript("onResult", "ok", 3, true) gives javascript:(window.onResult &&
     * window.onResult("ok",3,true)). With no params, the call has an empty argument list.
     */
    fun buildScript(methodName: String, vararg params: Any?): String {
        var builder = StringBuilder()
        var index = 0
        params.forEach {
            // A comma goes before every parameter except the first.
            if (index > 0) {
                builder.append(",")
            }
            when {
                // Strings are wrapped in double quotes after escaping, so quotes and line breaks
                // inside them cannot end the literal early.
                it is String -> {
                    builder.append("\"")
                        .append(escapeJs(it))
                        .append("\"")
                }

                // Numbers and booleans are appended through toString, whose output JS can read as
                // a literal.
                isPrimitive(it) -> {
                    builder.append(it)
                }

                else -> {
                    // Char, Short, Byte, null and every other object are passed to
                    // JsonUtils.toJson.
                    builder.append(JsonUtils.toJson(it))
                }
            }
            index++
        }
        // A fixed locale keeps String.format from depending on device settings.
        return String.format(
            Locale.ENGLISH,
            "javascript:(window.%s && window.%s(%s))",
            methodName, methodName, builder.toString()
        )
    }

    /**
     * Only Int, Long, Float, Double and Boolean count here. Short, Byte and Char do not, so they
     * go the JSON route.
     */
    fun isPrimitive(param: Any?): Boolean {
        return param is Int || param is Long || param is Float || param is Double || param is Boolean
    }

    /**
     * Maps each JS method name to a new handler instance on this JsBridgeHandler. Names are map
     * keys, so registering a name again replaces its handler. A name not listed here is ignored by
     * dispatch.
     */
    fun JsBridgeHandler.registerHandlers(){
            registerHandler("test", TestJsHandler())
            registerHandler("keyboardBugFix", KeyboardBugFixHandler())
            registerHandler("jumpLink", JumpLinkHandler())
            registerHandler("exit", CloseActivityJsHandler())
            registerHandler("getLoginInfo", LoginStatusJsHandler())
            registerHandler("relogin", ReloginHandler())
            registerHandler("wechatPay", WechatPayJsHandler())
            registerHandler("wechatShare", WechatShareHandler())
            registerHandler("aliPay", AliPayJsHandler())
            registerHandler("getEnvInfo", GetDeviceInfoJsHandler())
            registerHandler("logout", LogoutHandler())
            registerHandler("triggerNotification", MonitorNotifyHandler())
            // The JS name openSystemSetting is served by ClearPermissionJsHand, and the two names
            // after it by the other permission handlers.
            registerHandler("openSystemSetting", ClearPermissionJsHand())
            registerHandler("getAuthPermission", GetAuthPermissionJsHand())
            registerHandler("requestAuthPermission", RequestPermissionJsHand())
            registerHandler("saveImage", SaveImageJsHandler())
            registerHandler("getMessageList", GetMessageJsHandler())
            registerHandler("setNotDisturb", SetP2PNotDisturbStatusJsHandler())
            registerHandler("getNotDisturb", GetP2PNotDisturbStatusJsHandler())
            registerHandler("openCameraTutorial", CbcCaptureJsHandler())
            registerHandler("getYiDunToken", YiDunTokenJsHandler())
            registerHandler("scanCode", ScanCodeHandler())
            registerHandler("getLocation",GetLocationJsHandler())

            registerHandler("showModal",NormalDialogHandler())
            // updatePrivacyAgreement uses LogoutJsHandler, which is a different handler from the
            // LogoutHandler registered under logout.
            registerHandler("updatePrivacyAgreement",LogoutJsHandler())
            registerHandler("updatePersonalizationStatus", PersonalizationConsentJsHandler())
            registerHandler("getPersonalizationStatus", PersonalizationJsHandler())

            registerHandler("updateTabBarMode", UpdateTabBarModeJsHandler())
            registerHandler("setStatusBarTextColor", SetStatusBarTextColorJsHandler())
            registerHandler("openTransparentWebview", OpenTransparentWebviewHandler())
            registerHandler("closeTransparentWebview", CloseTransparentWebviewJsHandler())

            registerHandler("sendChatRoomInfo", CustomImEventJsHandler())
            registerHandler("joinAndOpenIMGroup", JoinAndOpenImGroupHandler())
            registerHandler("getIMGroupUnreadMessages", GetIMGroupUnreadMessagesJsHandler())
            registerHandler("refreshSparkHome", GroupNoteStatusHandler())

            registerHandler("toggleSwipeBack", SetWebViewEnabledJsHandler())

            registerHandler("openDigitalVerify", OpenDigitalVerifyHandler())
            registerHandler("openOtherApp", OpenOtherAppHandler())
            registerHandler("closePopupWindow", ClosePopupWindowHandler())
            registerHandler("updatePopupWindow", UpdatePopupWindowHandler())
    }

}
