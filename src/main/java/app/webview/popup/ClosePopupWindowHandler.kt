/*
 * Handles a JavaScript bridge request to close the popup that hosts the calling WebView. It finds
 * the tracked dialog whose webView matches, removes it from the tracked list, dismisses it and
 * keeps its key. It replies success in every case. Only when a dialog matched does it then ask the
 * popup manager to close that key.
 */
package app.webview.popup

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import jsbridge.JsRequest
import jsbridge2.JsHandler
import popupwindow.PopupWindowTrigger as PopupWindowManager

class ClosePopupWindowHandler : JsHandler() {

    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val dialogRef = PopupWindowManager.getDialogRefs().find { it.get()?.webView == webView }
        val popupId = if (dialogRef != null) {
            PopupWindowManager.getDialogRefs().remove(dialogRef)
            dialogRef.get()?.dismissAllowingStateLoss()
            dialogRef.get()?.currentKey
        } else null
        // Success is sent even when no popup matched this WebView, so the page is never left
        // waiting.
        message.sendSuccess()
        if (popupId != null) {
            PopupWindowManager.closePopupWindow(activity, popupId)
        }
    }

}
