/*
 * Shows a tip dialog with no caller text. Confirm records the click, runs onPositiveClick and
 * dismisses. Cancel records the click and only dismisses, so the caller gets no notice of it.
 */
package app.ui.dialog2

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.dialog.BaseBindingDialog
import com.dorvatra.did.lib.databinding.DialogDetectFaceTipBinding

/**
 * 人脸识别提示弹窗
 */
internal class DetectFaceTipDialog(
    context: Context,
    val onPositiveClick: () -> Unit,
) : BaseBindingDialog(context) {
    override val binding: DialogDetectFaceTipBinding by lazy { DialogDetectFaceTipBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Outside touches are ignored, so the dialog closes through one of the two buttons.
        setCanceledOnTouchOutside(false)

        binding.dialogDetectFaceTipCancelBtn.setOnClickListener(this::onCancelClickHandler)
        binding.dialogDetectFaceTipConfirmBtn.setOnClickListener(this::onConfirmClickHandler)
    }

    private fun onCancelClickHandler(view: View) {
        tracking.ClickTracker.track(view)

        dismiss()
    }

    private fun onConfirmClickHandler(view: View) {
        tracking.ClickTracker.track(view)

        // The callback runs while the dialog is still showing, and dismiss follows it.
        onPositiveClick.invoke()

        dismiss()
    }
}
