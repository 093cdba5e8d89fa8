// Stand-in for the auto-track analytics SDK's hook (not served): the app calls it at clicks, touches,
// fragment changes and page loads. Nothing is collected; loadUrl does load the page, since every page
// load of the app goes through it. One class for tracking./tracker./track./app.track*./fg./analytics. names.
package tracking

import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.CompoundButton
import androidx.fragment.app.Fragment

object ClickTracker {

    @JvmStatic
    fun loadUrl(webView: WebView?, url: String?) {
        if (url != null) webView?.loadUrl(url)
    }

    @JvmStatic fun track(view: View?) {}
    @JvmStatic fun trackClick(view: View?) {}
    @JvmStatic fun trackViewClick(view: View?) {}
    @JvmStatic fun trackViewOnClick(view: View?) {}
    @JvmStatic fun onViewClicked(view: View?) {}
    @JvmStatic fun onClick(view: View?) {}
    @JvmStatic fun trackDialogClick(dialog: DialogInterface?, which: Int) {}
    @JvmStatic fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {}
    @JvmStatic fun trackCheckedChange(button: CompoundButton?, checked: Boolean) {}
    @JvmStatic fun trackCheckedChanged(button: CompoundButton?, checked: Boolean) {}
    @JvmStatic fun onTouchEvent(event: MotionEvent?) {}
    @JvmStatic fun trackTouch(event: MotionEvent?) {}
    @JvmStatic fun onProgressChanged(client: WebChromeClient?, view: WebView?, progress: Int) {}
    @JvmStatic fun onFragmentHiddenChanged(fragment: Fragment?, hidden: Boolean) {}
    @JvmStatic fun onFragmentPause(fragment: Fragment?) {}
    @JvmStatic fun onFragmentResume(fragment: Fragment?) {}
    @JvmStatic fun onFragmentUserVisibleHint(fragment: Fragment?, visible: Boolean) {}
    @JvmStatic fun trackHiddenChanged(fragment: Fragment?, hidden: Boolean) {}
    @JvmStatic fun trackFragmentPause(fragment: Fragment?) {}
    @JvmStatic fun trackFragmentResume(fragment: Fragment?) {}
    @JvmStatic fun trackUserVisibleHint(fragment: Fragment?, visible: Boolean) {}
}
