/*
 * A BaseBindingDialog whose two buttons each dismiss it before running their callback, so the
 * callback runs with this dialog already closed. Touching outside doesn't close it. The layout
 * comes from DialogCameraPermissionBinding, inflated on first use of binding.
 */
package permission

import android.content.Context
import android.os.Bundle
import app.ui.dialog.BaseBindingDialog
import com.dorvatra.did.lib.databinding.DialogCameraPermissionBinding

/**
 * Told when the camera permission was refused: cancel runs [onCancel], confirm runs [onConfirm]
 * (the callers open the app's settings page). Also used as PermissionTipDialog.
 */
class CameraPermissionDialog(
    context: Context,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
) : BaseBindingDialog(context) {

    override val binding: DialogCameraPermissionBinding by lazy { DialogCameraPermissionBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        binding.dialogCameraPermissionCancelBtn.setOnClickListener { dismiss(); onCancel() }
        binding.dialogCameraPermissionConfirmBtn.setOnClickListener { dismiss(); onConfirm() }
    }
}
