/*
 * Tells the page whether personalised recommendations are on, using the stored "Personalization"
 * flag, where an unset flag counts as enabled and yields "accept". A second success reply with
 * code "200" always follows.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import jsbridge.JsRequest
import jsbridge2.JsHandler
import storage.KeyValueStore

/**
 * @description: 个性化推荐
 */
class PersonalizationJsHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val isPermission = KeyValueStore.getBoolean("Personalization", true)
        if (isPermission) {
            message.sendSuccess((mapOf("status" to "accept")))
        } else {
            message.sendSuccess((mapOf("status" to "reject")))
        }
        message.sendSuccess(mapOf("code" to "200"))
    }
}
