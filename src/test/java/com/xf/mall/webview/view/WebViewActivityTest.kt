/*
 * Covers WebViewActivity as the route opens it, against the local API server on port 18080, which
 * is started once for the class. WebRoute.prepare resets state before each test and WebRoute.open
 * returns the built screen. The tests then drive its WebView's clients and bridge by hand, since
 * Robolectric loads no page. Query parameters in the page url, such as _navBarStyle and
 * _navBarLeftButton, choose the native bar, and the bridge's toggleSwipeBack decides whether back
 * closes the screen.
 */
package com.xf.mall.webview.view

import android.view.View
import android.view.ViewGroup
import app.network2.ApiInterceptor
import com.xf.mall.webview.WebRoute
import com.xf.mall.webview.WebRoute.BASE
import localserver.AppServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web screen opened by route: page load with the bridge, nav-bar styles, title, back. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    companion object {
        private lateinit var server: AppServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppServer.start(18080) }

        @AfterClass @JvmStatic
        fun stopServer() = testing.FreshProcess.stop(server)
    }

    @Before
    fun setUp() = WebRoute.prepare()

    @Test
    fun routeOpensPageInMtWebViewWithBridgeAndAppUserAgent() {
        val url = "$BASE/fe/spark-wish/pages/main/index?a=1"
        val activity = WebRoute.open(url)
        val webView = WebRoute.webView(activity)
        // The url reaches the WebView unchanged, query included.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The app's user agent is appended after a space to the WebView's own string.
        assertTrue(webView.settings.userAgentString.endsWith(" " + ApiInterceptor.getUserAgent()))
        // default style "custom": no native bar
        assertEquals(View.GONE, activity.navigationBar.visibility)
        // The test method answers with code 200 and echoes its params as data.
        assertEquals(WebRoute.reply(1, 200, "", "{\"p\":2}"), WebRoute.invoke(webView, 1, "test", "{\"p\":2}"))
        // page finished: session token written, bridge script injected
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript!!.contains("window.jsonRPC = {"))
    }

    @Test
    fun systemBarTakesPageTitleAndHomeButtonRoutesHome() {
        val activity = WebRoute.open("$BASE/fe/page?_navBarStyle=system&_navBarLeftButton=home")
        val webView = WebRoute.webView(activity)
        assertEquals(View.VISIBLE, activity.navigationBar.visibility)
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "活动页")
        assertEquals("活动页", activity.navigationBar.title.toString())
        // A title of about:blank is ignored and the earlier title stays.
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "about:blank")
        assertEquals("活动页", activity.navigationBar.title.toString())
        ((activity.navigationBar.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        WebRoute.idle()
        // The left button sits first inside the bar's first child; with _navBarLeftButton=home the
        // click starts MainActivity and leaves the web screen open.
        assertEquals("com.xf.mall.MainActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backButtonClosesPageUnlessPageDisabledBack() {
        val activity = WebRoute.open("$BASE/fe/page?_navBarStyle=system")
        val webView = WebRoute.webView(activity)
        // Without an enabled field the call is refused with code 500 and an error msg.
        assertEquals(WebRoute.reply(2, 500, "参数错误", "{}"), WebRoute.invoke(webView, 2, "toggleSwipeBack", "{}"))
        assertEquals(WebRoute.reply(3, 200, "", "{}"), WebRoute.invoke(webView, 3, "toggleSwipeBack", "{\"enabled\":false}"))
        val back = (activity.navigationBar.getChildAt(0) as ViewGroup).getChildAt(0)
        back.performClick()
        // With back disabled by the page, the click does not close the screen.
        assertFalse(activity.isFinishing)
        WebRoute.invoke(webView, 4, "toggleSwipeBack", "{\"enabled\":true}")
        back.performClick()
        // With back enabled again, the same click finishes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun mainFrameErrorShowsErrorViewAndRetryReloads() {
        val url = "$BASE/fe/page"
        val activity = WebRoute.open(url)
        val webView = WebRoute.webView(activity)
        val fragment = activity.supportFragmentManager.fragments.first() as app.web.WebViewFragment
        // Hand-built request and error, since Robolectric produces none; the request is marked as
        // the main frame, the case the screen answers with its error view.
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : android.webkit.WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
            override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
        }
        shadowOf(webView).webViewClient.onReceivedError(webView, request, error)
        assertEquals(View.VISIBLE, fragment.binding.errorView.visibility)
        // On the error the WebView is sent to about:blank, hiding the failed page.
        assertEquals("about:blank", shadowOf(webView).lastLoadedUrl)
        // The error view's right button is the retry.
        fragment.binding.errorView.binding.btRight.performClick()
        assertEquals(View.GONE, fragment.binding.errorView.visibility)
        // Retry hides the error view and loads the original url again.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }
}
