/*
 * Hosts an MTWebView that loads the URL from its arguments, swaps to an error view with a retry
 * button when the main frame fails, and answers the page's file-chooser requests through
 * PictureSelectorHelper. The companion factories build the arguments, and setupContent reads them
 * from both onViewCreated and onLazyLoad. A file request stores the page's ValueCallback in a
 * field, and deliverFileResult answers it once and clears it, whether files were picked or the
 * user cancelled. When the auto-resize flag is set, a global layout listener shifts the WebView up
 * by the keyboard height and is removed again in onDestroyView.
 */
package app.web

import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.base.BaseFragment
import androidx.core.net.toUri
import log.Logger
import app.picture.PictureSelectorHelper
import tracking.ClickTracker
import app.view.hide
import app.view.setVisibleOrGone
import app.view.show
import com.apmplus.hybrid.webview.HybridMonitorManager
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.netease.libs.yxcommonbase.net.NetworkUtil
import com.xf.mall.MainActivity
import com.xf.mall.share.util.ShareFileProvider
import com.xf.mall.webview.view.MTWebView
import com.xf.meta.business_base.databinding.FragmentCommonWebviewBinding
import java.io.File

class WebViewFragment : BaseFragment() {
    /**
     * Set in onCreateView; the view-related methods below all read it, so they must not run before
     * the view is inflated.
     */
    lateinit var binding: FragmentCommonWebviewBinding

    /**
     * Held so onDestroyView can remove the same listener instance that addKeyboardListener
     * registered; stays null when auto-resize is off.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // 外部 H5 事件监听（转发 MTWebView 的回调）
    var h5Listener: MTWebView.H5SettingListener? = null

    // onShowFileChooser 保存回调，回调文件uri
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommonWebviewBinding.inflate(inflater, container, false)
        // The spinner stays up from creation until the page reports progress complete.
        binding.progress.show()

        // Missing arguments and a missing key both count as false, so the keyboard listener is
        // opt-in.
        val autoAdjustResize =
            arguments?.getBoolean(WebViewKeys.KEY_AUTO_ADJUST_RESIZE) ?: false
        if (autoAdjustResize) {
            addKeyboardListener()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the listener added by addKeyboardListener; there is nothing to remove when
        // auto-resize was off.
        layoutListener?.let {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each MTWebView event is handled here first and then forwarded to the optional external
        // h5Listener.
        binding.webView.setH5SettingListener(object : MTWebView.H5SettingListener {
            override fun onMainFrameError() {
                setErrorVisible(true)
                // Passes about:blank to ClickTracker.loadUrl in place of the failed page while the
                // error view covers it.
                ClickTracker.loadUrl(binding.webView, "about:blank")
                h5Listener?.onMainFrameError()
            }

            override fun onPageProgressComplete() {
                binding.progress.hide()
                h5Listener?.onPageProgressComplete()
            }

            override fun onTitleReceived(title: String?) {
                h5Listener?.onTitleReceived(title)
            }
        })
        binding.errorView.setRightButtonClickListener {
            ClickTracker.trackClick(it)
            // Retry reloads and hides the error view only when NetworkUtil.resolveNetworkAvailable() is true; otherwise
            // the error view stays.
            if (NetworkUtil.resolveNetworkAvailable()) {
                setupContent()
                setErrorVisible(false)
            }
        }
        setupFileChooser()
        binding.webView.shouldFixTouchIntercept = true
        setupContent()

    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        setupContent()
    }

    fun setupContent() {
        arguments?.let { bundle ->
            val url = bundle.getString(KEY_URL)
            if (url != null) {
                // Nothing is loaded when the bundle has no URL, as with newInstance(null); the
                // monitor is told of the URL before the load call.
                HybridMonitorManager.getInstance().onLoadUrl(binding.webView, url)
                ClickTracker.loadUrl(binding.webView, url)
            }
        }
        // The back button starts hidden and is shown only when the arguments carry show_back =
        // true; getBoolean returns false when the key is absent.
        binding.errorView.binding.btLeft.hide()
        arguments?.let {
            val showBack = it.getBoolean(KEY_SHOW_BACK)
            binding.errorView.binding.btLeft.setVisibleOrGone(showBack)
            binding.errorView.setLeftButtonClickListener { view ->
                ClickTracker.trackClick(view)
                (context as? Activity)?.let { activity ->
                    if (activity !is MainActivity) {
                        activity.finish()
                    }
                }
            }
        }
    }

    fun setupFileChooser() {
        binding.webView.showFileChooserListener = object : MTWebView.FileChooserListener {
            override fun onShowFileChooser2(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                Logger.info(TAG, "onShowFileChooser")
                // Without a WebView or params there is nothing to pick, so the page is answered
                // with null at once and the request is declined.
                if (webView == null || fileChooserParams == null) {
                    filePathCallback?.onReceiveValue(null)
                    return false
                }
                // 保存回调
                this@WebViewFragment.filePathCallback = filePathCallback
                var containsImage = false
                var containsVideo = false
                // Blank accept types are dropped; if none remain, the scan is skipped and both
                // flags stay false. For example, ["image/png", "video/mp4"] sets both flags, while
                // [""] sets neither.
                fileChooserParams.acceptTypes?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }
                    ?.forEach { type ->
                        when {
                            !containsImage && type.startsWith("image/", ignoreCase = true) -> {
                                containsImage = true
                            }

                            !containsVideo && type.startsWith("video/", ignoreCase = true) -> {
                                containsVideo = true
                            }
                        }
                    }
                val isMultiSelect = fileChooserParams.mode == WebChromeClient.FileChooserParams
                    .MODE_OPEN_MULTIPLE
                val mimeType = when {
                    containsImage && containsVideo -> SelectMimeType.ofAll()
                    containsImage -> SelectMimeType.ofImage()
                    containsVideo -> SelectMimeType.ofVideo()
                    else -> SelectMimeType.ofAll()
                }
                // Capture requests open the camera and ignore isMultiSelect; other requests open
                // the gallery in the page's single or multiple mode.
                if (fileChooserParams.isCaptureEnabled) {
                    PictureSelectorHelper.openCameraWithPermission(
                        host = requireActivity(),
                        selectMimeType = mimeType,
                        tempCompressDir = "${requireActivity().filesDir.absolutePath}/share/tmp_webview_camera/",
                        onCanceled = {
                            deliverFileResult()
                        },
                        listener = object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                val uriList = ArrayList<Uri>()
                                // Each captured file is turned into a Uri through
                                // ShareFileProvider; files for which it returns null are skipped,
                                // so the page may get fewer Uris than results.
                                result.forEach { local ->
                                    ShareFileProvider.getUriForFile(
                                        requireContext(),
                                        File(local.path),
                                        null
                                    )?.let {
                                        uriList.add(it)
                                    }
                                }
                                // An empty array reaches the page when no file could be converted,
                                // which differs from the null sent on cancel.
                                deliverFileResult(uriList.toTypedArray())
                            }

                            override fun onCancel() {
                                deliverFileResult()
                            }
                        }
                    )
                } else {
                    PictureSelectorHelper.openGalleryWithPermission(
                        host = requireActivity(),
                        selectMimeType = mimeType,
                        multiSelect = isMultiSelect,
                        onCanceled = {
                            deliverFileResult()
                        },
                        listener = object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                val uriList = ArrayList<Uri>()
                                // Gallery results are parsed straight from their path strings
                                // instead of going through the file provider as camera results do.
                                result.forEach { local ->
                                    local.path.toUri()?.let {
                                        uriList.add(it)
                                    }
                                }
                                deliverFileResult(uriList.toTypedArray())
                            }

                            override fun onCancel() {
                                deliverFileResult()
                            }
                        }
                    )
                }
                // Returning true reports the request as taken; the saved callback is answered
                // later through deliverFileResult.
                return true
            }
        }
    }

    /**
     * fileUris 为 null 表示取消，需要触发 onReceiveValue(null)
     */
    fun deliverFileResult(fileUris: Array<Uri>? = null) {
        // Clearing the field after the call makes any second delivery for the same request a
        // no-op, since onCanceled and onCancel both route here.
        filePathCallback?.onReceiveValue(fileUris)
        filePathCallback = null
    }

    fun setErrorVisible(isError: Boolean) {
        // The error state hides the page and the spinner; clearing it shows the spinner again, and
        // it stays until the next progress-complete event.
        binding.webView.visibility = if (isError) View.GONE else View.VISIBLE
        binding.progress.visibility = if (isError) View.GONE else View.VISIBLE
        binding.errorView.visibility = if (isError) View.VISIBLE else View.GONE
    }

    /**
     * 对外提供 WebView 实例
     */
    fun getWebView() = binding.webView

    /**
     * 添加键盘监听器，解决键盘弹起遮挡问题
     */
    fun addKeyboardListener() {
        val rootView = binding.root
        // Inside this lambda, this is the fragment itself, passed on so adjustForKeyboard can
        // reach its binding.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            adjustForKeyboard(rootView, this)
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * 处理键盘弹出/收起时的WebView布局调整
     */
    private fun adjustForKeyboard(rootView: FrameLayout, fragment: WebViewFragment) {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.height
        // The keyboard height is taken as the part of the root view's height below the bottom of
        // the visible window frame.
        val keypadHeight = screenHeight - rect.bottom

        // Example: a height of 2000 and a frame bottom of 1200 give 800, which exceeds 300, so the
        // WebView moves up 800 px; a bottom of 1900 gives 100, below the threshold, so it resets
        // to 0.
        if (keypadHeight > screenHeight * 0.15) { // 键盘高度超过屏幕15%认为键盘弹出
            fragment.binding.webView.translationY = -keypadHeight.toFloat()
        }
        else {
            fragment.binding.webView.translationY = 0f
        }
    }

    companion object {
        const val TAG = "WebViewFragment"
        const val KEY_URL = "key_url"
        const val KEY_SHOW_BACK = "show_back"

        /**
         * 支持 URL + autoAdjustResize 的工厂方法
         */
        fun newInstanceWithAutoResize(
            url: String?, autoAdjustResize: Boolean = false
        ): WebViewFragment {
            return WebViewFragment().apply {
                // A null url is stored as is and later skips loading in setupContent; show_back is
                // not set here, so the error view's back button stays hidden for these instances.
                arguments = bundleOf(
                    KEY_URL to url,
                    WebViewKeys.KEY_AUTO_ADJUST_RESIZE to autoAdjustResize
                )
            }
        }

        /**
         * 默认不自动适配窗口大小
         */
        fun newInstance(url: String?): WebViewFragment {
            // Delegates with autoAdjustResize left at false.
            return newInstanceWithAutoResize(url)
        }
    }
}
