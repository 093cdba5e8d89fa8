/*
 * Opens a URI taken from the page's url or scheme field through IntentHelper.openView and reports
 * whether it could be opened.
 */
package app.jsbridge.handler

import android.net.Uri
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.ui2.IntentHelper
import com.google.gson.JsonParser
import jsbridge.JsRequest
import jsbridge2.JsHandler

/**
 * @description: 通过 scheme 打开三方 app
 */
class OpenOtherAppHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val url = try {
            // url wins when both keys exist. A JSON null url throws here and counts as missing; it
            // does not fall back to scheme.
            val json = JsonParser.parseString(message.params).asJsonObject
            (json["url"] ?: json["scheme"])?.asString
        } catch (e: Exception) {
            null
        }
        if (url.isNullOrEmpty()) {
            message.sendResponse(msg = "参数错误")
            return
        }
        if (IntentHelper.openView(activity, Uri.parse(url))) {
            message.sendSuccess()
        } else {
            // openView returning false is answered as 打开失败.
            message.sendResponse(msg = "打开失败")
        }
    }
}
