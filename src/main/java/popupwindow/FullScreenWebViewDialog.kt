/*
 * Shows a web view created elsewhere inside a full-screen dialog fragment that cannot be
 * cancelled. The caller must assign webView before the fragment's view is created, because
 * onViewCreated attaches only what webView holds at that moment.
 */
package popupwindow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import com.xf.mall.api.model.popupwindow.PopupWindowInfo
import com.xf.mall.webview.view.MTWebView
import com.xf.meta.business_base.databinding.DialogFragmentFullscreenContainerBinding

class FullScreenWebViewDialog : BaseDialogFragment() {

    var webView: MTWebView? = null
    lateinit var binding: DialogFragmentFullscreenContainerBinding

    lateinit var popupWindowInfo: PopupWindowInfo
    lateinit var currentKey: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With cancel turned off, back presses and outside touches do not close the dialog, so
        // only code dismisses it.
        isCancelable = false
        binding = DialogFragmentFullscreenContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null webView, such as one nulled by a dismiss path, leaves the container empty.
        webView?.let {
            binding.root.addView(it)
        }
    }
}
