/*
 * Shows a native NormalDialog that is set up from a JS request, then reports the user's choice
 * back to the page. handle parses the params with Moshi into a NormalDialogModel and copies only
 * the non-null texts onto the dialog. It then wires the outside-tap or back cancel, the confirm
 * button and, when requested, a cancel button. Each of these paths dismisses the dialog and sends
 * a single DialogSucModel with either confirm or cancel set.
 */
package app.jsbridge.handler

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.xf.mall.webview.jshandler.model.NormalDialogModel
import com.xf.mall.webview.model.DialogSucModel
import dialog.NormalDialog
import jsbridge.JsRequest
import jsbridge2.JsHandler
import json2.MoshiHelper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import tracking.ClickTracker

class NormalDialogHandler : JsHandler() {
    /**
     * Handles cancelling by an outside tap or the back key. It reports cancel = true just as the
     * cancel button does, but it records no click.
     */
    private fun onDialogCancel(
        loginDialog: NormalDialog,
        message: JsRequest,
        di: DialogInterface?,
    ) {
        val model = DialogSucModel().apply {
            cancel = true
        }
        loginDialog.dismiss()
        message.sendSuccess(model)
    }

    private fun onConfirmClick(
        loginDialog: NormalDialog,
        message: JsRequest,
        view: View,
    ) {
        // The click is tracked before the dialog is dismissed and the reply is sent.
        ClickTracker.trackClick(view)
        val model = DialogSucModel().apply {
            confirm = true
        }
        loginDialog.dismiss()
        message.sendSuccess(model)
    }

    private fun onCancelClick(
        loginDialog: NormalDialog,
        message: JsRequest,
        view: View,
    ) {
        ClickTracker.trackClick(view)
        val model = DialogSucModel().apply {
            cancel = true
        }
        loginDialog.dismiss()
        message.sendSuccess(model)
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val dialogModel = try {
            MoshiHelper.parseJson<NormalDialogModel>(typeOf<NormalDialogModel>().javaType, message.params)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A null here covers both a parse exception caught above and a parser that returns null.
        // In either case the page gets an error and no dialog is shown.
        if (dialogModel == null) {
            message.sendResponse(msg = "参数错误")
            return
        }
        val loginDialog = NormalDialog(activity)
        dialogModel.title?.let { loginDialog.setTitleText(it) }
        dialogModel.content?.let { loginDialog.setContent(it) }
        dialogModel.confirmText?.let { loginDialog.setConfirmText(it) }
        dialogModel.cancelText?.let { loginDialog.setCancelText(it) }
        loginDialog.setCanceledOnTouchOutside(true)
        loginDialog.setOnCancelListener { di ->
            onDialogCancel(
                loginDialog,
                message,
                di
            )
        }
        loginDialog.setConfirmListener { view ->
            onConfirmClick(
                loginDialog,
                message,
                view
            )
        }
        // The window background is made transparent so that only the dialog's own layout is drawn.
        loginDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // takeIf gives null unless showCancel is exactly true, so a null or false value falls to
        // the single-button branch after the elvis. The first branch ends in show(), which returns
        // Unit rather than null, so the elvis never runs after it.
        loginDialog.takeIf { dialogModel.showCancel == true }?.let {
            it.setDoubleButton(true).setCancelListener { view ->
                onCancelClick(loginDialog, message, view)
            }.show()
        } ?: loginDialog.let {
            it.setDoubleButton(false).show()
        }
    }
}
