/*
 * Handles a JavaScript bridge request that records that a popup was shown. It parses the request
 * params into SetPopupWindowModel and replies with an error message if parsing fails. Otherwise it
 * finds the tracked dialog hosting this WebView. It updates that popup's last show time and show
 * count, then saves the info under the dialog's key. If no dialog matches, or its reference is
 * empty, nothing is updated but success is still sent.
 */
package app.webview.popup

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.xf.mall.webview.jshandler.popupwindow.SetPopupWindowModel
import jsbridge.JsRequest
import jsbridge2.JsHandler
import json2.MoshiHelper
import popupwindow.PopupWindowTrigger as PopupWindowManager
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class UpdatePopupWindowHandler : JsHandler() {
    @OptIn(ExperimentalStdlibApi::class)
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val body = try {
            // Any parse exception is caught and turned into null, so a bad payload gets the error
            // reply instead of a crash.
            MoshiHelper.parseJson<SetPopupWindowModel>(typeOf<SetPopupWindowModel>().javaType, message.params)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (body == null) {
            message.sendResponse(msg = "参数错误")
            return
        }
        val dialogRef = PopupWindowManager.getDialogRefs().find { it.get()?.webView == webView }
        if (dialogRef != null) {
            val popWindowFragment = dialogRef.get()
            if (popWindowFragment != null) {
                PopupWindowManager.updatePopupWindowInfo(popWindowFragment.popupWindowInfo.apply {
                   body.showTimeStamp?.let {
                       // The last show time is replaced only when the page sends showTimeStamp.
                       localLastShowTime = it.toLong()
                   }
                    // An absent count adds one, so a popup shown 3 times becomes 4.
                    localHasShowCount = this.localHasShowCount + (body.count?.toLong() ?: 1L)
                }, popWindowFragment.currentKey)
            }
        }
        message.sendSuccess()
    }
}
