/*
 * Echoes the page's params back as the success payload, parsed as any JSON value.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import jsbridge.JsRequest
import jsbridge2.JsHandler

/**
 * @description: 测试桥是否连通，原样返回参数
 */
class TestJsHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val params = try { JsonParser.parseString(message.params) } catch (e: Exception) { null }
        // Only unparseable JSON is rejected; a primitive, array or object is echoed back
        // unchanged.
        if (params == null) {
            message.sendResponse(msg = "参数错误")
            return
        }
        message.sendSuccess(params)
    }
}
