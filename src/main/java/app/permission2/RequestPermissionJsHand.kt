/*
 * Web bridge handler that asks the user for one permission kind and replies once the request
 * resolves, so the answer arrives asynchronously. It reads the "type" field, requires the privacy
 * agreement before any prompt, then starts the matching request.
 */
package app.permission2

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.picture.PermissionUtils
import com.google.gson.JsonParser
import jsbridge.JsRequest
import jsbridge2.JsHandler
import log.Logger
import privacy.PrivacyStore as PrivacyAgreement

class RequestPermissionJsHand : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val type: String = try {
            JsonParser.parseString(message.params).asJsonObject.get("type").asString
        } catch (e: Exception) {
            Logger.d(NAME, e)
            message.sendResponse(msg = "参数错误")
            // An empty type falls through to the unknown-permission response below
            ""
        }
        // No prompt is shown until consent is recorded.
        if (!PrivacyAgreement.isAgreed()) {
            message.sendResponse(msg = "用户未同意隐私协议")
            return
        }
        // Each branch passes a grant callback and a deny callback. A denial still replies through
        // sendSuccess with status noAuth, so the page must read status rather than success alone.
        when (type) {
            "camera" -> {
                PermissionUtils.CameraPermission.request(activity, {
                    message.sendSuccess(mapOf("status" to "hasAuth"))
                }, {
                    message.sendSuccess(mapOf("status" to "noAuth"))
                }, false)
            }
            "album" -> {
                PermissionUtils.AlbumPermission.request(activity, {
                    message.sendSuccess(mapOf("status" to "hasAuth"))
                }, {
                    message.sendSuccess(mapOf("status" to "noAuth"))
                }, false)
            }
            "microphone" -> {
                PermissionUtils.MicrophonePermission.request(activity, {
                    message.sendSuccess(mapOf("status" to "hasAuth"))
                }, {
                    message.sendSuccess(mapOf("status" to "noAuth"))
                }, false)
            }
            "location" -> {
                PermissionUtils.LocationPermission.request(activity, {
                    message.sendSuccess(mapOf("status" to "hasAuth"))
                }, {
                    message.sendSuccess(mapOf("status" to "noAuth"))
                }, false)
            }
            else -> {
                // Unlike the status query handler, there is no notification branch here, so
                // "notification" also gets this not-found reply.
                message.sendResponse(msg = "权限不存在")
            }
        }
    }

    companion object {
        const val NAME = "RequestPermissionJsHand"
    }
}
