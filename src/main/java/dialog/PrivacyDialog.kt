/*
 * A non-cancelable dialog fragment whose two buttons each dismiss it and then run the action set
 * through setOnAgree or setOnDecline, if one was set. The actions live in plain fields, so they
 * must be set before a button is pressed, and a fragment that the system recreates has neither.
 * dismissAllowingStateLoss lets a button close the dialog even after the host has saved its state.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.xf.meta.business_base.databinding.DialogFragmentSplashPrivacyBinding

/**
 * The privacy consent dialog of the splash screen: agree or decline, nothing else closes it.
 */
class PrivacyDialog : DialogFragment() {

    private var onAgree: (() -> Unit)? = null
    private var onDecline: (() -> Unit)? = null

    fun setOnAgree(action: () -> Unit) {
        onAgree = action
    }

    fun setOnDecline(action: () -> Unit) {
        onDecline = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentSplashPrivacyBinding.inflate(inflater, container, false)
        binding.btAgree.setOnClickListener {
            dismissAllowingStateLoss()
            onAgree?.invoke()
        }
        binding.btDisagree.setOnClickListener {
            dismissAllowingStateLoss()
            onDecline?.invoke()
        }
        return binding.root
    }
}
