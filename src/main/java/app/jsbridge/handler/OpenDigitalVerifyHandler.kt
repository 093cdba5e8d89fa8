/*
 * Bridges the page to DidManager. It parses params, builds one callback that turns either outcome
 * into a DidCallBackModel reply, and picks register or auth from type.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.did.DidCallback
import app.did.DidManager
import app.did.DorvaTraResult
import com.dorvatra.did.lib.export.DorvaTraDidException
import com.google.gson.JsonParser
import com.xf.mall.webview.model.DidCallBackModel
import jsbridge.JsRequest
import jsbridge2.JsHandler

/**
 * JS "openDigitalVerify": params {did?, phoneNum?, type?}. type "register" registers a DID
 * (DidManager.startRegister); otherwise a missing did creates one and a given did retrieves its
 * certificate (DidManager.startAuth). Answers with DidCallBackModel: the DID as signDc and the
 * request's timestamp; an error answers the DID error code.
 */
class OpenDigitalVerifyHandler : JsHandler() {
    override fun handle(request: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val params = try {
            JsonParser.parseString(request.params).asJsonObject
        } catch (e: Exception) {
            null
        }
        if (params == null) {
            // Unlike most handlers, this passes JsRequest.BAD_REQUEST explicitly. Malformed or
            // non-object params end here; a missing key only becomes null later.
            request.sendResponse(JsRequest.BAD_REQUEST, msg = "参数错误")
            return
        }
        // Absent keys and JSON null both give null, so startAuth sees no did and takes the create
        // branch; a number is read as its string form.
        fun value(key: String) = params.get(key)?.takeUnless { it.isJsonNull }?.asString
        val callback = object : DidCallback {
            override fun onSuccess(result: DorvaTraResult, timestamp: Long) {
                request.sendSuccess(DidCallBackModel().apply {
                    signDc = result.did
                    signDcTs = timestamp
                })
            }

            override fun onError(exception: DorvaTraDidException, timestamp: Long) {
                request.sendResponse(exception.code, DidCallBackModel().apply {
                    // Errors carry isSuccess false and no signDc. The DID exception's code is the
                    // reply code, and its message, or an empty one, is msg.
                    isSuccess = false
                    signDcTs = timestamp
                }, exception.message ?: "")
            }
        }
        // Any other type value, or none, goes to startAuth.
        if (value("type") == "register") {
            DidManager.startRegister(activity, value("phoneNum"), callback)
        } else {
            DidManager.startAuth(activity, value("did"), value("phoneNum"), callback)
        }
    }
}
