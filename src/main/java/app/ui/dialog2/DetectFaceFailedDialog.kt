/*
 * Shows the caller's text in the title view, with two buttons. Each button records the click, runs
 * its own caller callback and then dismisses. Unlike the other tip dialogs, the cancel button also
 * notifies the caller, so the caller can tell a refusal apart from a retry.
 */
package app.ui.dialog2

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.dialog.BaseBindingDialog
import com.dorvatra.did.lib.databinding.DialogDetectFaceFailedBinding

/**
 * 人脸识别失败提示弹窗
 */
class DetectFaceFailedDialog(
    context: Context,
    val content: String,
    val onNegativeClick: () -> Unit,
    val onPositiveClick: () -> Unit,
) : BaseBindingDialog(context) {
    override val binding: DialogDetectFaceFailedBinding by lazy { DialogDetectFaceFailedBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Outside touches do not close the dialog, so onNegativeClick is reached only through the
        // cancel button.
        setCanceledOnTouchOutside(false)

        binding.dialogDetectFaceFailedCancelBtn.setOnClickListener(this::onNegativeClickHandler)
        binding.dialogDetectFaceFailedConfirmBtn.setOnClickListener(this::onPositiveClickHandler)

        binding.dialogDetectFaceFailedTitleTv.text = content
    }

    private fun onNegativeClickHandler(view: View) {
        tracking.ClickTracker.track(view)

        // The callback runs before dismiss, so if it throws, the dialog stays open.
        onNegativeClick.invoke()

        this@DetectFaceFailedDialog.dismiss()
    }

    private fun onPositiveClickHandler(view: View) {
        tracking.ClickTracker.track(view)

        onPositiveClick.invoke()

        this@DetectFaceFailedDialog.dismiss()
    }
}
