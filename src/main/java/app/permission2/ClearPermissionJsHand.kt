/*
 * Web bridge handler that opens the app's system settings page and replies success at once, not
 * after the user returns.
 */
package app.permission2

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.picture.PermissionUtils
import jsbridge.JsRequest
import jsbridge2.JsHandler

class ClearPermissionJsHand : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        PermissionUtils.openAppSettings()
        message.sendSuccess()
    }
}
