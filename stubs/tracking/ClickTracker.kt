// Stand-in for the auto-track analytics SDK's hook (not served): the app calls it at clicks,
// touches and page loads. Nothing is collected; loadUrl does load the page.
// (Written with only the members the DID/scan screens call, until the shared one lands.)
package tracking

import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

object ClickTracker {

    @JvmStatic
    fun loadUrl(webView: WebView?, url: String?) {
        if (url != null) webView?.loadUrl(url)
    }

    @JvmStatic fun track(view: View?) {}
    @JvmStatic fun trackClick(view: View?) {}
    @JvmStatic fun onTouchEvent(event: MotionEvent?) {}
    @JvmStatic fun onProgressChanged(client: WebChromeClient?, view: WebView?, progress: Int) {}
}
