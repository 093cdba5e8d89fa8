/*
 * Shows a dialog with caller-supplied text and two buttons. Cancel only dismisses, while confirm
 * runs onPositiveClick and then dismisses. Both handlers first record the click through
 * ClickTracker.
 */
package app.ui.dialog2

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.dialog.BaseBindingDialog
import com.dorvatra.did.lib.databinding.DialogCameraUseTipBinding

/**
 * 相机使用提示弹窗
 */
internal class CameraUseTipDialog(
    context: Context,
    val content: String,
    val onPositiveClick: () -> Unit,
) : BaseBindingDialog(context) {
    override val binding: DialogCameraUseTipBinding by lazy { DialogCameraUseTipBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Touches outside the window are ignored, so the user has to choose one of the two
        // buttons.
        setCanceledOnTouchOutside(false)

        binding.dialogCameraUseTipCancelBtn.setOnClickListener(this::onCancelClick)
        binding.dialogCameraUseTipConfirmBtn.setOnClickListener(this::onConfirmClick)

        binding.dialogCameraUseTipContentTv.text = content
    }

    private fun onCancelClick(view: View) {
        tracking.ClickTracker.track(view)

        this@CameraUseTipDialog.dismiss()
    }

    private fun onConfirmClick(view: View) {
        tracking.ClickTracker.track(view)

        // The callback runs before dismiss, so if it throws, the dialog stays open.
        onPositiveClick.invoke()

        this@CameraUseTipDialog.dismiss()
    }
}
