/*
 * Opens a URL in a full-screen, transparent web view dialog and tracks those dialogs so they can
 * be closed oldest-first or all at once. openWithAnimation builds the dialog and its web view,
 * starts the load and shows the dialog at once with a chosen transaction animation. dismissFirst
 * and dismissAll destroy each web view before dismissing its dialog. This activeWebViews set is
 * separate from PopupWindowTrigger's, so the popup dismiss action never touches these dialogs.
 */
package popupwindow

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import app.buildinfo.ResourceIds
import com.xf.mall.webview.view.MTWebView
import tracking.ClickTracker
import java.lang.ref.WeakReference

object WebViewNavigator {

    /**
     * Holds only the most recently opened dialog; each open replaces it.
     */
    var currentDialog: FullScreenWebViewDialog? = null

    /**
     * mutableSetOf keeps insertion order, so firstOrNull in dismissFirst returns the
     * earliest-added reference.
     */
    var activeWebViews = mutableSetOf<WeakReference<FullScreenWebViewDialog>>()

    fun dismissFirst() {
        val dialogRef = activeWebViews.firstOrNull()
        if (dialogRef != null) {
            // The reference is removed even when its dialog has already been collected.
            activeWebViews.remove(dialogRef)
            dialogRef.get()?.webView?.destroy()
            dialogRef.get()?.dismissAllowingStateLoss()
        }
    }

    fun dismissAll() {
        activeWebViews.forEach { dialogRef ->
            dialogRef.get()?.webView?.destroy()
            dialogRef.get()?.dismissAllowingStateLoss()
        }
        activeWebViews.clear()
    }

    /**
     * animation chooses the enter, exit, popEnter and popExit animations: 0 uses none, 1 and 2 use
     * the same pair in opposite order, and 3 and 4 do the same with the alternate pair. Any other
     * value leaves the dialog created, tracked and loading but never shown. The web view is
     * assigned before show, so onViewCreated attaches it.
     */
    fun openWithAnimation(url: String, activity: AppCompatActivity, animation: Int) {
        currentDialog = FullScreenWebViewDialog()
        currentDialog?.webView = MTWebView(activity).apply {
            activeWebViews.add(WeakReference(currentDialog))
            ClickTracker.loadUrl(this, url)
            setBackgroundColor(Color.TRANSPARENT)
        }
        when (animation) {
            0 -> {
                currentDialog?.show(
                    activity.supportFragmentManager.beginTransaction(),
                    "TransparentWebview"
                )
            }

            1 -> {
                currentDialog?.show(
                    activity.supportFragmentManager.beginTransaction()
                        .setCustomAnimations(ResourceIds.Anim.animIn, ResourceIds.Anim.animOut, ResourceIds.Anim.animIn, ResourceIds.Anim.animOut),
                    "TransparentWebview"
                )
            }

            2 -> {
                currentDialog?.show(
                    activity.supportFragmentManager.beginTransaction()
                        .setCustomAnimations(ResourceIds.Anim.animOut, ResourceIds.Anim.animIn, ResourceIds.Anim.animOut, ResourceIds.Anim.animIn),
                    "TransparentWebview"
                )
            }

            3 -> {
                currentDialog?.show(
                    activity.supportFragmentManager.beginTransaction()
                        .setCustomAnimations(ResourceIds.Anim.animInAlt, ResourceIds.Anim.animOutAlt, ResourceIds.Anim.animInAlt, ResourceIds.Anim.animOutAlt),
                    "TransparentWebview"
                )
            }

            4 -> {
                currentDialog?.show(
                    activity.supportFragmentManager.beginTransaction()
                        .setCustomAnimations(ResourceIds.Anim.animOutAlt, ResourceIds.Anim.animInAlt, ResourceIds.Anim.animOutAlt, ResourceIds.Anim.animInAlt),
                    "TransparentWebview"
                )
            }
        }
    }
}
