/*
 * A BaseBindingDialog whose view comes from DialogLoadingBinding, inflated on first use of
 * binding. onCreate turns cancelling off, so the back key can't close the dialog and callers must
 * dismiss it themselves.
 */
package dialog

import android.content.Context
import android.os.Bundle
import app.ui.dialog.BaseBindingDialog
import com.dorvatra.did.lib.databinding.DialogLoadingBinding

/** The spinner the DID screens show while a call runs; it can't be cancelled by the user. */
class LoadingDialog(context: Context) : BaseBindingDialog(context) {

    override val binding: DialogLoadingBinding by lazy { DialogLoadingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
    }
}
