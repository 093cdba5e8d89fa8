/*
 * Shows a web page inside the immersive base activity. The URL comes from the URL_EXTRA intent
 * string, or is empty when that is absent, and it is loaded through ClickTracker. Each received
 * page title replaces the title bar text, and both the back key and the title bar's back button
 * step back through web history before leaving.
 */
package com.dorvatra.did.lib.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.dorvatra.did.lib.binding.ImmersiveBindingActivity
import com.dorvatra.did.lib.databinding.ActivityWebViewBinding
import tracking.ClickTracker

class WebViewActivity : ImmersiveBindingActivity() {

    companion object {
        const val URL_EXTRA = "url_extra"
    }

    override val binding: ActivityWebViewBinding by lazy { ActivityWebViewBinding.inflate(layoutInflater) }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The lint suppression covers turning on JavaScript below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.webView.also { webView ->
            webView.setBackgroundColor(0)
            webView.background?.alpha = 0

            webView.settings.also { s ->
                s.javaScriptEnabled = true
                s.domStorageEnabled = true
            }

            webView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    if (title != null) {
                        binding.webViewTitleBar.setTitle(title)
                    }
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    ClickTracker.onProgressChanged(this, view, newProgress)
                    super.onProgressChanged(view, newProgress)
                }
            }

            val url = intent?.getStringExtra(URL_EXTRA) ?: ""
            ClickTracker.loadUrl(webView, url)
        }

        // This is set after super.onCreate, so it is the later of the two calls if the base class
        // also found this bar among the root's direct children.
        binding.webViewTitleBar.setBackClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
    }

}
