/*
 * Shared helpers for web-screen tests. prepare resets process state and sets a fixed device id,
 * stored consent and the back flag; open then routes a webview link through RouteActivity, builds
 * the WebViewActivity from the resulting intent and idles the main looper. webView and bridge dig
 * out the MTWebView and its registered JS interface, so invoke can act as the page and read
 * Robolectric's last evaluated script. scriptsOf swaps a recording WebView into the bridge for
 * tests where one call is answered more than once.
 */
package com.xf.mall.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.webkit.WebView
import app.web.WebViewFragment
import com.xf.mall.module.splash.RouteActivity
import com.xf.mall.webview.view.MTWebView
import com.xf.mall.webview.view.WebViewActivity
import com.xf.meta.business_base.R
import jsbridge.JsBridge
import localserver.AppServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import privacy.PrivacyStore

/**
 * Opens web pages the way the app does: the deep link xfsparkapp://webview?url=… enters RouteActivity,
 * which starts the launch page for a result and then the route's target. The page's JS is played by
 * calling the bridge's JS-facing entry (NEJsbridge2.invoke) and reading the script evaluated back.
 */
object WebRoute {

    /**
     * A getter, so it always reads the current test's Application.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** The local API server's base: pages load from it (Robolectric's WebView fetches nothing). */
    const val BASE = "http://127.0.0.1:18080"

    fun prepare() {
        testing.FreshProcess.start()
        // Fixes ANDROID_ID so anything read from it is the same in every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "host0001")
        // Stored consent lets the route go on without the privacy dialog.
        PrivacyStore.setAgreed(true)
        // A static flag that toggleSwipeBack changes; reset so an earlier test's disabled back
        // does not carry over.
        WebViewActivity.disableBack = false
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The intent of [target] the route starts for [link] (through RouteActivity and the launch page). */
    fun routeIntent(link: String, target: String): Intent {
        val route = Robolectric.buildActivity(RouteActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        idle()
        val launchPage = shadowOf(route).nextStartedActivityForResult
        // The launch page's RESULT_OK is what lets the route start its target.
        shadowOf(route).receiveResult(launchPage.intent, Activity.RESULT_OK, null)
        idle()
        // the home screen first when the link is not home (the task's root), then the link's page
        val started = generateSequence { shadowOf(route).nextStartedActivity }.toList()
        // The last start for the target class wins; if none matches, last throws
        // NoSuchElementException.
        return started.last { it.component?.className == target }
    }

    /** Every activity started since the last call, oldest first. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    fun open(pageUrl: String): WebViewActivity {
        // The page url is encoded so its own query, such as a=1, stays inside the url parameter
        // instead of becoming a route parameter.
        val intent = routeIntent("xfsparkapp://webview?url=" + Uri.encode(pageUrl), WebViewActivity::class.java.name)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    fun webView(activity: WebViewActivity): MTWebView =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_content_container) as WebViewFragment).getWebView() as MTWebView

    /**
     * Robolectric's shadow keeps the objects added with addJavascriptInterface by name.
     */
    fun bridge(webView: WebView) = shadowOf(webView).getJavascriptInterface("NEJsbridge2") as JsBridge

    /** NEJsbridge2.invoke(id, method, params) as the page calls it; returns the last script evaluated back. */
    fun invoke(webView: WebView, id: Int, method: String, params: String): String? {
        bridge(webView).invoke(id, method, params)
        idle()
        return shadowOf(webView).lastEvaluatedJavascript
    }

    fun waitFor(condition: () -> Boolean) {
        // A 10-second deadline; on timeout it returns without failing, leaving the caller's assert
        // to report.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            // The short sleep gives background work time to post its result between idles.
            Thread.sleep(20)
        }
    }

    /**
     * Builds the exact jsonRPC callback the bridge evaluates: msg goes inside quotes and data goes
     * in unquoted, so data must be JSON text; reply(2, 500, msg, "{}") ends with code 500, that
     * msg and data {}.
     */
    fun reply(id: Int, code: Int, msg: String, data: String) =
        "javascript:window.jsonRPC.onMessage({\"jsonrpc\":\"2.0\",\"id\":$id,\"result\":{\"code\":$code,\"msg\":\"$msg\",\"data\":$data}})"
}

/** Every script the bridge of [webView] evaluates while [block] runs (a page may be answered more than once). */
fun WebRoute.scriptsOf(webView: WebView, block: () -> Unit): List<String> {
    val bridge = bridge(webView)
    // A throwaway WebView whose evaluateJavascript only records the script, without running it.
    val recorder = object : WebView(webView.context) {
        val scripts = mutableListOf<String>()
        override fun evaluateJavascript(script: String, resultCallback: android.webkit.ValueCallback<String>?) {
            scripts += script
        }
    }
    // The bridge evaluates on whatever webView it holds, so swapping it captures every reply.
    bridge.webView = recorder
    try {
        block()
        // Idling inside try records replies posted to the looper before the real view is restored.
        idle()
    } finally {
        // Restored even if block throws, so later invoke calls read the real view again.
        bridge.webView = webView
    }
    return recorder.scripts
}
