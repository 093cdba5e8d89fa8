/*
 * Submits a report for a recommended note. The note id as a string, the reason and the type go to
 * the report call, and the result decides what the user sees. Only a success whose response is
 * exactly true closes the dialog and the popup.
 */
package recommend

import android.widget.PopupWindow
import app.home.ReportReasonDialog
import app.network2.ApiResult
import app.network2.NetworkModule
import app.toast.ToastDisplay
import com.xf.mall.module.home.bean.NoteReportBean
import com.xf.mall.module.home.bean.RecommendContentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提交信息
 * @param reason String
 * @param type Int
 */
suspend fun reportCommitCoroutine(
    rcBean: RecommendContentBean,
    reason: String,
    type: Int,
    reportDialog: ReportReasonDialog,
    popView: PopupWindow
) {
    when (val response = NetworkModule.apiService.reportNote(
        NoteReportBean(
            rcBean.noteId.toString(), reason, type
        )
    )
    ) {
        is ApiResult.Success -> {
            // A false or null response falls through to the retry toast, even though the call
            // itself succeeded.
            if (response.response == true) {
                // Dismissing the dialog and popup is done on the main thread.
                withContext(Dispatchers.Main) {
                    reportSuccessCoroutine(reportDialog, popView)
                }
            } else {
                ToastDisplay.showLong("操作失败，请重试")
            }
        }

        is ApiResult.Failure.BusinessFailure -> {
            // Business failures show the server-provided message as is.
            ToastDisplay.showLong(response.message)
        }

        is ApiResult.Failure.NetworkFailure -> {
        }
        else -> {}
    }
}
