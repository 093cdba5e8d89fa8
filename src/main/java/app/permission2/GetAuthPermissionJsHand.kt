/*
 * Web bridge handler that reports whether one permission kind is already granted, without
 * prompting the user. It reads a "type" field from the JSON params and requires the privacy
 * agreement. It then maps the type to a check and answers with status hasAuth or noAuth.
 */
package app.permission2

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import app.picture.PermissionUtils
import com.google.gson.JsonParser
import jsbridge.JsRequest
import jsbridge2.JsHandler
import log.Logger
import app.picture.PermissionUtils as PermissionChecker
import privacy.PrivacyStore as PrivacyAgreement

class GetAuthPermissionJsHand : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        // Params that are not JSON, or a type that is missing or not a string, end here with an
        // error reply.
        val type: String = try {
            JsonParser.parseString(message.params).asJsonObject.get("type").asString
        } catch (e: Exception) {
            Logger.d(NAME, e)
            message.sendResponse(msg = "参数错误")
            return
        }
        // Parsing runs first, so bad params are reported before missing consent.
        if (!PrivacyAgreement.isAgreed()) {
            message.sendResponse(msg = "用户未同意隐私协议")
            return
        }
        // Null marks an unknown type, e.g. "contacts", which gets the not-found reply;
        // notification uses the system notification switch instead of a permission list.
        val hasAuth = when (type) {
            "camera" -> {
                PermissionUtils.CameraPermission.permissions.let {
                    PermissionChecker.hasPermissions(activity, *it)
                }
            }
            "album" -> {
                PermissionUtils.AlbumPermission.permissions.let {
                    PermissionChecker.hasPermissions(activity, *it)
                }
            }
            "notification" -> {
                NotificationManagerCompat.from(activity).areNotificationsEnabled()
            }
            "microphone" -> {
                PermissionUtils.MicrophonePermission.permissions.let {
                    PermissionChecker.hasPermissions(activity, *it)
                }
            }
            "location" -> {
                PermissionUtils.LocationPermission.permissions.let {
                    PermissionChecker.hasPermissions(activity, *it)
                }
            }
            else -> null
        }
        if (hasAuth == null) {
            message.sendResponse(msg = "权限不存在")
        } else {
            message.sendSuccess(mapOf("status" to if (hasAuth) "hasAuth" else "noAuth"))
        }
    }

    companion object {
        const val NAME = "GetAuthPermissionJsHand"
    }
}
