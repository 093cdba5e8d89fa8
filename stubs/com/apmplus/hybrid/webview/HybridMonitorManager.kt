// Stand-in for the APM SDK's hybrid WebView monitor (not served): page loads and progress are
// not reported anywhere.
package com.apmplus.hybrid.webview

import android.webkit.WebView

class HybridMonitorManager private constructor() {

    fun onLoadUrl(view: WebView?, url: String?) {}

    fun onProgressChanged(view: WebView?, progress: Int) {}

    companion object {
        private val instance = HybridMonitorManager()

        @JvmStatic
        fun getInstance(): HybridMonitorManager = instance
    }
}
