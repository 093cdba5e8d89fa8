/*
 * Builds WebViewActivity through Robolectric with the url as its "url" extra, finds the WebView by
 * walking the window's views, and takes the object registered on it as NEJsbridge2. Each step that
 * makes the app post work (setup, call, a permission answer) idles the main looper before it
 * returns, so a test reads results already on the page. The companion's helpers take any Activity,
 * so they work without a WebPage.
 */
package webpage

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.xf.mall.webview.view.WebViewActivity
import com.xf.meta.business_base.R
import core.AppContext
import jsbridge.JsBridge
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A web page as the app opens it (WebViewActivity → WebViewFragment → MTWebView with every JS
 * handler registered). Robolectric's WebView runs no JavaScript, so [call] does what the page's
 * script does: NEJsbridge2.invoke(id, method, json) on the interface the app added to the view,
 * and [reply] reads the answer the app evaluated back into the page.
 */
class WebPage(url: String = "http://127.0.0.1:9/page") {

    val activity: WebViewActivity
    val webView: WebView
    private val bridge: JsBridge

    init {
        // Theme and AppContext go in first because setup() runs the activity through create, start
        // and resume at once, so whatever those steps read must already be set.
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        AppContext.init(app)
        activity = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("url", url)).setup().get()
        // Runs the work posted during setup, so the fragment's WebView is in the view tree before
        // the search.
        shadowOf(Looper.getMainLooper()).idle()
        webView = find(activity.window.decorView) ?: error("no web view on the page")
        bridge = shadowOf(webView).getJavascriptInterface("NEJsbridge2") as JsBridge
    }

    /**
     * invoke runs on the test thread, as the page's call would. Idling afterwards lets handlers
     * that post to the main thread send their answer before call returns, but answers from
     * background work may still come later.
     */
    fun call(id: Int, method: String, json: String) {
        bridge.invoke(id, method, json)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The last answer sent to the page for request [id], or null while none came. */
    fun reply(id: Int): String? =
        shadowOf(webView).lastEvaluatedJavascript?.takeIf { it.contains("\"id\":$id,") }

    /** The user's answer in the system's permission dialog to the page's last request. */
    fun answerPermissions(granted: Boolean) = answerPermissions(activity, granted)

    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    companion object {
        /** The user's answer in the system's permission dialog to [activity]'s last request. */
        fun answerPermissions(activity: Activity, granted: Boolean) {
            val request = shadowOf(activity).nextStartedActivityForResult
            check(request.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") { "no permission request" }
            val names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
            // One code per requested name, all alike: two names denied give [-1, -1], the value of
            // PERMISSION_DENIED.
            val results = IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Runs the main looper, its clock going as the wall clock, until [condition] holds. */
        fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + seconds * 1000L
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                // Moves the paused looper's clock 20 ms and runs what falls due, then sleeps 20 ms
                // so background threads get real time, which keeps the two clocks about level.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
        }
    }
}
