/*
 * Shows a capture's tips dialog filled from the config passed to setConfig. onCreateView reads
 * that field each time the view is created, so setConfig must be called before the fragment builds
 * its view. Without a config, every text is set to null and loadImage receives a null address. The
 * two start views and the close view only dismiss the dialog and report nothing back.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.util4.loadImage
import com.dorvatra.capture.databinding.DialogAlertTipsViewBinding
import com.dorvatra.capture.model.AlertDialogConfigModel

/** The capture's example/tips dialog: title, text, example picture and tips; start or close dismisses it. */
class ConfigDialog : DialogFragment() {

    private var config: AlertDialogConfigModel? = null

    fun setConfig(config: AlertDialogConfigModel) {
        this.config = config
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAlertTipsViewBinding.inflate(inflater, container, false)
        binding.tvTitle.text = config?.alertTitle
        binding.tvTopDesc.text = config?.alertContent
        binding.tvBottomDesc.text = config?.alertTips
        binding.ivImg.loadImage(config?.alertImageUrl)
        binding.vStart.setOnClickListener { dismiss() }
        binding.tvStart.setOnClickListener { dismiss() }
        binding.vClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
