/*
 * Closes the report dialog, then its popup, then confirms with a long toast.
 */
package recommend

import android.widget.PopupWindow
import app.home.ReportReasonDialog
import app.toast.ToastDisplay

suspend fun reportSuccessCoroutine(
    reportDialog: ReportReasonDialog,
    popView: PopupWindow
) {
    reportDialog.dismiss()
    popView.dismiss()
    ToastDisplay.showLong("举报成功")
}
