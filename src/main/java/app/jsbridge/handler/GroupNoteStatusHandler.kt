/*
 * Answers a web page's status report by parsing its params as JSON and branching on the "type"
 * field: "myGroup" marks HomeFragment's page as loaded, and "note" sets the login and circle flags
 * on HomeFragment. Both of those reply with code "200", and any other type gets an error response.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.home.HomeFragment
import com.google.gson.JsonParser
import jsbridge.JsRequest
import jsbridge2.JsHandler

class GroupNoteStatusHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val requestParams = JsonParser.parseString(message.params).asJsonObject
        if ("myGroup" == requestParams["type"].asString) {
            if (!HomeFragment.pageLoaded) {
                HomeFragment.pageLoaded = true
            }
            message.sendSuccess(mapOf("code" to "200"))
        } else if ("note" == requestParams["type"].asString) {
            HomeFragment.loginChecked = true
            HomeFragment.circleChecked = true
            // The "note" branch expects a "noteId" field, and its value becomes
            // HomeFragment.sourceTag.
            HomeFragment.sourceTag = requestParams["noteId"].asString
            message.sendSuccess(mapOf("code" to "200"))
        } else {
            message.sendResponse(msg = "status参数有误")
        }
    }
}
