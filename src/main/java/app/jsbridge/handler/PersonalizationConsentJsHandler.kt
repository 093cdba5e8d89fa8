/*
 * Stores the personalization switch as a boolean under the Personalization key, from a page status
 * of accept or reject.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import jsbridge.JsRequest
import jsbridge2.JsHandler
import storage.KeyValueStore

/**
 * @description: 更新个性化推荐开关（与 PersonalizationJsHandler 读同一个值）
 */
class PersonalizationConsentJsHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val status = try {
            JsonParser.parseString(message.params).asJsonObject["status"]?.asString
        } catch (e: Exception) {
            null
        }
        // Only these exact lowercase strings are taken. Anything else, including a missing status,
        // is answered as an error and leaves the stored value unchanged.
        if (status != "accept" && status != "reject") {
            message.sendResponse(msg = "参数错误")
            return
        }
        KeyValueStore.putBoolean("Personalization", status == "accept")
        message.sendSuccess()
    }
}
