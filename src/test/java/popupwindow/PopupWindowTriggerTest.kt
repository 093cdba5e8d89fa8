/*
 * Runs PopupWindowTrigger against an AppServer started once for the class, whose popups list each
 * test fills before launching MainActivity on the home route. Popups are found through
 * PopupWindowTrigger.activeWebViews: awaitPopup pumps the main looper one task at a time, sleeping
 * briefly when it is idle so that work off the main thread can finish, until the newest tracked
 * popup has loaded the wanted URL. A popup's dialog fragment appears only after its page reports
 * progress 100, and the page talks back through the bridge with updatePopupWindow and
 * closePopupWindow. setUp empties the server's popups, the tracked popups and the shadow's view
 * list so nothing carries over between tests.
 */
package popupwindow

import android.os.Looper
import app.user.UserSession
import com.xf.mall.MainActivity
import com.xf.mall.webview.WebRoute
import com.xf.mall.webview.WebRoute.BASE
import com.xf.mall.webview.WebRoute.invoke
import com.xf.mall.webview.WebRoute.reply
import localserver.AppServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import android.webkit.WebView

/** Server popups over the home screen: fetched from the local API server, shown once loaded, counted and closed by the popup page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PopupWindowTriggerTest.LoadingWebViewShadow::class])
class PopupWindowTriggerTest {

    /** On a device a loading WebView is held by the engine (which keeps a popup alive until shown); here the host holds it. */
    @Implements(WebView::class)
    class LoadingWebViewShadow : ShadowWebView() {
        @Implementation
        override fun loadUrl(url: String) {
            super.loadUrl(url)
            // The strong reference kept in loading holds the view while PopupWindowTrigger reads
            // its tracked entries through get().
            loading += realView as WebView
        }

        companion object {
            val loading = mutableListOf<WebView>()
        }
    }

    companion object {
        private lateinit var server: AppServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppServer.start(18080) }

        @AfterClass @JvmStatic
        fun stopServer() = testing.FreshProcess.stop(server)
    }

    @Before
    fun setUp() {
        WebRoute.prepare()
        server.state.popups.clear()
        PopupWindowTrigger.activeWebViews.clear()
        LoadingWebViewShadow.loading.clear()
    }

    /**
     * Reads the newest tracked entry; when get() gives null, no popup counts as found yet.
     */
    private fun latestPopup(): FullScreenWebViewDialog? = PopupWindowTrigger.activeWebViews.lastOrNull()?.get()

    /**
     * Runs the main looper a task at a time until a popup for [url] is tracked.
     */
    private fun awaitPopup(url: String): FullScreenWebViewDialog {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        // The limit is ten seconds of wall-clock time, because an idle looper does not mean the
        // popup request has finished.
        while (System.currentTimeMillis() < end) {
            latestPopup()?.let { if (shadowOf(it.webView!!).lastLoadedUrl == url) return it }
            // An idle looper has nothing posted yet, so the loop sleeps 5 ms instead of spinning;
            // otherwise it runs a single task and checks again, stopping as soon as the popup
            // appears.
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        throw AssertionError("no popup for $url; tracked: ${PopupWindowTrigger.activeWebViews.size}")
    }

    @Test
    fun homeShowsDuePopupsCountsShowsAndSkipsTiredOnes() {
        server.state.popups += mapOf("alertId" to "a1", "jumpUrl" to "$BASE/fe/pop1", "passPerShow" to 0, "tiredCount" to 1)
        server.state.popups += mapOf("alertId" to "a2", "jumpUrl" to "$BASE/fe/pop2", "passPerShow" to 0, "tiredCount" to 5)
        // This entry lacks passPerShow and tiredCount; the test never waits for its page.
        server.state.popups += mapOf("alertId" to "bad", "jumpUrl" to "$BASE/fe/pop3")
        val main = Robolectric.buildActivity(MainActivity::class.java, WebRoute.routeIntent("xfsparkapp://home", MainActivity::class.java.name)).setup().get()

        val first = awaitPopup("$BASE/fe/pop1")
        // Loaded but below progress 100, the dialog is not added yet; reporting progress 100 is
        // what shows it.
        assertNull(main.supportFragmentManager.findFragmentByTag("NeededPopupWindowFullScreenWebViewDialog"))
        shadowOf(first.webView!!).webChromeClient.onProgressChanged(first.webView!!, 100)
        WebRoute.idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("NeededPopupWindowFullScreenWebViewDialog"))

        val page = first.webView!!
        // The parameters "[" are not valid JSON and get code 500; {"count":1} gets 200 with an
        // empty data object.
        assertEquals(reply(1, 500, "参数错误", "{}"), invoke(page, 1, "updatePopupWindow", "["))
        assertEquals(reply(2, 200, "", "{}"), invoke(page, 2, "updatePopupWindow", "{\"count\":1}"))
        // closePopupWindow is called without the invoke helper, so its reply is checked afterwards
        // through the page's last evaluated script.
        WebRoute.bridge(page).invoke(3, "closePopupWindow", "{}")
        // the next due popup follows
        val second = awaitPopup("$BASE/fe/pop2")
        assertEquals(reply(3, 200, "", "{}"), shadowOf(page).lastEvaluatedJavascript)
        WebRoute.idle()
        // The second popup has not reached progress 100, so once the first closes no dialog
        // fragment with the tag is left.
        assertNull(main.supportFragmentManager.findFragmentByTag("NeededPopupWindowFullScreenWebViewDialog"))

        // a later query: a1 has been shown its tiredCount times, so a2 comes first
        PopupWindowTrigger.activeWebViews.clear()
        PopupWindowTrigger.queryPopupWindow(main)
        val again = awaitPopup("$BASE/fe/pop2")
        // The second query creates a new dialog instead of reusing the one from the first round.
        assertTrue(again !== second)
    }

    @Test
    fun logoutWhileAPopupLoadsDropsIt() {
        server.state.popups += mapOf("alertId" to "a1", "jumpUrl" to "$BASE/fe/pop1", "passPerShow" to 0, "tiredCount" to 1)
        val main = Robolectric.buildActivity(MainActivity::class.java, WebRoute.routeIntent("xfsparkapp://home", MainActivity::class.java.name)).setup().get()
        val page = awaitPopup("$BASE/fe/pop1").webView!!

        // Registers the logout handling first, so that notifyLogout below finds it.
        PopupWindowTrigger.registerDismissAction() // as the app's start does once privacy is agreed
        UserSession.notifyLogout()
        // Progress 100 after logout would show a kept popup; the null check proves the loading
        // popup was dropped.
        shadowOf(page).webChromeClient.onProgressChanged(page, 100)
        WebRoute.idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("NeededPopupWindowFullScreenWebViewDialog"))
    }
}
