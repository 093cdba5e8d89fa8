package app.upgrade

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.xf.meta.business_base.databinding.ViewUpgradeDialogBinding

/**
 * The new-version dialog: version title and description; a forced update shows only the
 * upgrade button (rlStrong), otherwise upgrade and "later" (rlWeek).
 */
class UpgradeDialog(context: Context) : Dialog(context) {

    lateinit var binding: ViewUpgradeDialogBinding
    private var title = ""
    private var content = ""
    private var forceUpdate = false
    private var updateListener: View.OnClickListener? = null
    private var laterListener: View.OnClickListener? = null

    fun setTitleText(title: String): UpgradeDialog = apply { this.title = title }

    fun setContent(content: String): UpgradeDialog = apply { this.content = content }

    fun setForceUpdate(forceUpdate: Boolean): UpgradeDialog = apply { this.forceUpdate = forceUpdate }

    fun setUpdateListener(listener: View.OnClickListener): UpgradeDialog = apply { updateListener = listener }

    fun setLaterListener(listener: View.OnClickListener): UpgradeDialog = apply { laterListener = listener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewUpgradeDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.tvVersion.text = title
        binding.tvDescription.text = content
        binding.rlStrong.visibility = if (forceUpdate) View.VISIBLE else View.GONE
        binding.rlWeek.visibility = if (forceUpdate) View.GONE else View.VISIBLE
        binding.btUpgradeStrong.setOnClickListener(updateListener)
        binding.btUpgradeWeek.setOnClickListener(updateListener)
        binding.btUpgradeCancel.setOnClickListener(laterListener)
    }
}
