package app.webview.popup

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.xf.mall.webview.jshandler.popupwindow.SetPopupWindowModel
import jsbridge.JsRequest
import jsbridge2.JsHandler
import json2.MoshiHelper
import popupwindow.PopupWindowManager
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class UpdatePopupWindowHandler : JsHandler() {
    @OptIn(ExperimentalStdlibApi::class)
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        // Any parse failure becomes null and is answered with the "参数错误" response.
        val body = try {
            MoshiHelper.parseJson<SetPopupWindowModel>(typeOf<SetPopupWindowModel>().javaType, message.params)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (body == null) {
            message.sendResponse(msg = "参数错误")
            return
        }
        // Only the popup hosted by this WebView is updated; other popups are never touched.
        val dialogRef = PopupWindowManager.instance.getDialogRefs().find { it.get()?.getWebView() == webView }
        if (dialogRef != null) {
            val popWindowFragment = dialogRef.get()
            if (popWindowFragment != null) {
                // The info object is changed in place, then handed back with this popup's id.
                PopupWindowManager.instance.updatePopupWindowInfo(popWindowFragment.getPopupWindowInfo().apply {
                   // The last show time is overwritten only when a timestamp is supplied.
                   body.getShowTimeStamp()?.let {
                       setLocalLastShowTime(it.toLong())
                   }
                    // If count is absent, one is added. For example, 2 shown plus count 5 gives 7.
                    setLocalHasShowCount(this.getLocalHasShowCount() + (body.getCount()?.toLong() ?: 1L))
                }, popWindowFragment.getPopupId())
            }
        }
        // Success is reported even if no popup matched or its reference was null.
        message.sendSuccess()
    }
}
