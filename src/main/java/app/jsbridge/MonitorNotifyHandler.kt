/*
 * Handles a JS request by parsing its params as a JSON object, broadcasting that object to the
 * live registered bridges as the monitorNotifycation event, and then replying with success.
 */
package app.jsbridge

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import jsbridge.JsRequest
import jsbridge2.JsHandler

class MonitorNotifyHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val params = try { JsonParser.parseString(message.params).asJsonObject } catch (ignore: Exception) {
            message.sendResponse(msg = "参数错误")
            JsonObject()
        }
        JsEventBroadcaster.dispatchEvent("monitorNotifycation", params)
        message.sendSuccess()
    }
}
