/*
 * Chained setters write into a view binding that is inflated when the dialog is constructed. They
 * may therefore run before show, because onCreate only attaches the root.
 */
package app.upgrade

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.xf.meta.business_base.databinding.ViewUpgradeDialogBinding

/**
 * The new-version dialog: a forced update shows only the update button (rlStrong), an optional
 * one shows update and later (rlWeek).
 */
class UpgradeDialog(context: Context) : Dialog(context) {

    private val binding = ViewUpgradeDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    fun setTitleText(title: String): UpgradeDialog {
        binding.tvVersion.text = title
        return this
    }

    fun setContent(content: String): UpgradeDialog {
        binding.tvDescription.text = content
        return this
    }

    fun setForceUpdate(force: Boolean): UpgradeDialog {
        binding.rlStrong.visibility = if (force) View.VISIBLE else View.GONE
        // The two button rows exclude each other, so exactly one is visible after this call.
        binding.rlWeek.visibility = if (force) View.GONE else View.VISIBLE
        return this
    }

    fun setUpdateListener(listener: View.OnClickListener): UpgradeDialog {
        binding.btUpgradeStrong.setOnClickListener(listener)
        // One listener serves both rows' update buttons. The dialog never dismisses itself on a
        // click, so dismissing is left to the listener.
        binding.btUpgradeWeek.setOnClickListener(listener)
        return this
    }

    fun setLaterListener(listener: View.OnClickListener): UpgradeDialog {
        binding.btUpgradeCancel.setOnClickListener(listener)
        return this
    }
}
