/*
 * Drives the page bridge of a WebViewActivity opened by route, one handler per test, against a
 * local AppServer started once on port 18080. WebRoute.invoke calls a handler with an id and JSON
 * arguments and returns the reply script, which is compared with reply(id, code, message, data). A
 * handler that answers only later is read from the web view's last evaluated JavaScript after
 * idling. Each handler first gets missing or bad arguments and must answer code 500 with a
 * message; valid arguments then follow, with the effect checked through Robolectric shadows on
 * intents, dialogs, window flags, fragments, files and HomeFragment's static flags.
 */
package app.jsbridge.handler

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.buildinfo.ResourceIds
import app.home.HomeFragment
import com.xf.mall.MainActivity
import com.xf.mall.webview.WebRoute
import com.xf.mall.webview.WebRoute.BASE
import com.xf.mall.webview.WebRoute.invoke
import com.xf.mall.webview.WebRoute.reply
import com.xf.mall.webview.scriptsOf
import com.xf.mall.webview.view.WebViewActivity
import localserver.AppServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import popupwindow.FullScreenWebViewDialog
import popupwindow.WebViewNavigator
import java.io.ByteArrayOutputStream
import java.io.File

/** Page-level handlers of a page opened by route: links, dialogs, status bar, transparent pages, images, apps, pay, share. */
@RunWith(RobolectricTestRunner::class)
class PageHandlersTest {

    companion object {
        private lateinit var server: AppServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppServer.start(18080) }

        @AfterClass @JvmStatic
        fun stopServer() = testing.FreshProcess.stop(server)
    }

    private lateinit var activity: WebViewActivity
    /**
     * A getter, so each use looks up the web view of the current test's activity.
     */
    private val webView get() = WebRoute.webView(activity)

    @Before
    fun setUp() {
        // Prepared and opened again for every test, so each test starts with a new activity on the
        // same page.
        WebRoute.prepare()
        activity = WebRoute.open("$BASE/fe/page")
    }

    /**
     * Finds the button by id in the dialog shown most recently; !! fails the test if that dialog
     * lacks it.
     */
    private fun latestDialogButton(id: Int): Button = ShadowDialog.getLatestDialog().findViewById<Button>(id)!!

    @Test
    fun jumpLinkOpensWebRouteOrAsksBeforeLeavingTheApp() {
        // A jumpUrl without a jumpType is rejected.
        assertEquals(reply(1, 500, "参数错误", "{}"), invoke(webView, 1, "jumpLink", "{\"jumpUrl\":\"x\"}"))

        // jumpType 0 opens the URL inside the app as a new WebViewActivity, with the query string
        // intact in the url extra.
        assertEquals(reply(2, 200, "", "{}"), invoke(webView, 2, "jumpLink", "{\"jumpType\":0,\"jumpUrl\":\"$BASE/fe/next?a=1&b=2\"}"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals("$BASE/fe/next?a=1&b=2", next.getStringExtra("url"))

        // jumpType 4 leaves the app, so nothing starts until a button in the dialog is clicked;
        // then an ACTION_VIEW intent carries the URL.
        invoke(webView, 3, "jumpLink", "{\"jumpType\":4,\"jumpUrl\":\"https://browser.invalid/p\",\"appName\":\"浏览器\"}")
        assertNull(shadowOf(activity).nextStartedActivity)
        latestDialogButton(ResourceIds.Id.n2).performClick()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://browser.invalid/p", view.dataString)
    }

    @Test
    fun showModalAnswersConfirmOrCancel() {
        // An argument string that is not valid JSON gets the 500 reply at once.
        assertEquals(reply(4, 500, "参数错误", "{}"), invoke(webView, 4, "showModal", "["))
        // A valid modal replies only after a button is clicked, so the answer is read from the
        // last evaluated script after idling.
        invoke(webView, 5, "showModal", "{\"title\":\"提示\",\"content\":\"确定吗\",\"showCancel\":true}")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        latestDialogButton(ResourceIds.Id.l2).performClick()
        WebRoute.idle()
        assertEquals(reply(5, 200, "", "{\"confirm\":false,\"cancel\":true}"), shadowOf(webView).lastEvaluatedJavascript)

        // With showCancel false, the clicked button answers confirm true, and the dialog is closed
        // afterwards.
        invoke(webView, 6, "showModal", "{\"content\":\"好的\",\"showCancel\":false}")
        latestDialogButton(ResourceIds.Id.o2).performClick()
        WebRoute.idle()
        assertEquals(reply(6, 200, "", "{\"confirm\":true,\"cancel\":false}"), shadowOf(webView).lastEvaluatedJavascript)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun statusBarTextColorFollowsThePage() {
        assertEquals(reply(7, 500, "参数错误", "{}"), invoke(webView, 7, "setStatusBarTextColor", "{}"))
        invoke(webView, 8, "setStatusBarTextColor", "{\"color\":\"black\"}")
        // The flag SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks Android for dark status bar icons; black
        // sets it and white clears it.
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        assertEquals(reply(9, 200, "", "{}"), invoke(webView, 9, "setStatusBarTextColor", "{\"color\":\"white\"}"))
        assertEquals(0, activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    @Test
    fun transparentPageOpensOverThePageAndClosesFromItsOwnBridge() {
        // Closes any layers left open by earlier tests, so the tag lookup below finds this test's
        // dialog.
        WebViewNavigator.dismissAll()
        invoke(webView, 11, "openTransparentWebview", "{\"url\":\"$BASE/fe/layer\",\"position\":\"DownToUp\"}")
        val dialog = activity.supportFragmentManager.findFragmentByTag("TransparentWebview") as FullScreenWebViewDialog
        val layer = dialog.webView!!
        // The layer loads the requested URL in its own web view.
        assertEquals("$BASE/fe/layer", shadowOf(layer).lastLoadedUrl)
        // The close call goes through the layer's own web view, not the page's, and removes the
        // dialog fragment.
        assertEquals(reply(12, 200, "", "{}"), invoke(layer, 12, "closeTransparentWebview", "{}"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("TransparentWebview"))
        // Without a url the handler answers 500 and adds no dialog.
        assertEquals(reply(10, 500, "参数错误", "{}"), invoke(webView, 10, "openTransparentWebview", "{\"position\":\"DownToUp\"}"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("TransparentWebview"))
    }

    @Test
    fun saveImageWritesThePictureIntoPictures() {
        assertEquals(reply(13, 500, "参数错误", "{}"), invoke(webView, 13, "saveImage", "{}"))
        // Text with no data-URL comma gets the image-load error rather than the parameter error.
        assertEquals(reply(14, 500, "图片加载失败", "{}"), invoke(webView, 14, "saveImage", "{\"base64\":\"no-comma\"}"))
        // Builds a real 4x4 PNG so decoding succeeds; NO_WRAP keeps the base64 on one line inside
        // the JSON string.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val data = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
        val script = invoke(webView, 15, "saveImage", "{\"base64\":\"$data\"}")!!
        // The saved path is cut from the reply text, after the path key and up to the next quote.
        val path = script.substringAfter("\"path\":\"").substringBefore("\"")
        assertTrue(script, script.contains("\"id\":15,\"result\":{\"code\":200"))
        // A non-empty file at that path shows the picture was written.
        assertTrue(File(path).length() > 0)
    }

    @Test
    fun otherAppOpensBySchemeOrSaysItCannot() {
        assertEquals(reply(16, 500, "参数错误", "{}"), invoke(webView, 16, "openOtherApp", "{}"))
        // The url argument becomes the data of the started intent.
        assertEquals(reply(17, 200, "", "{}"), invoke(webView, 17, "openOtherApp", "{\"url\":\"weixin://dl/business\"}"))
        assertEquals("weixin://dl/business", shadowOf(activity).nextStartedActivity.dataString)
        // checkActivities(true) makes starting an intent that no activity resolves throw, so the
        // unknown scheme sent under the scheme key now gets the open-failed reply.
        shadowOf(WebRoute.app).checkActivities(true)
        assertEquals(reply(18, 500, "打开失败", "{}"), invoke(webView, 18, "openOtherApp", "{\"scheme\":\"nosuchapp://x\"}"))
    }

    @Test
    fun exitClosesThePage() {
        // The reply comes back first, then the activity is finishing.
        assertEquals(reply(19, 200, "", "{}"), invoke(webView, 19, "exit", "{}"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refreshSparkHomeSetsHomeFlags() {
        // Cleared first, so the next assertion proves the handler set it.
        HomeFragment.pageLoaded = false
        // Type myGroup sets pageLoaded, and the reply data carries code 200 as a string.
        assertEquals(reply(20, 200, "", "{\"code\":\"200\"}"), invoke(webView, 20, "refreshSparkHome", "{\"type\":\"myGroup\"}"))
        assertTrue(HomeFragment.pageLoaded)
        // Type note sets both check flags and stores the noteId as sourceTag; any other type gets
        // a 500 with a status error message.
        invoke(webView, 21, "refreshSparkHome", "{\"type\":\"note\",\"noteId\":\"n7\"}")
        assertTrue(HomeFragment.loginChecked && HomeFragment.circleChecked)
        assertEquals("n7", HomeFragment.sourceTag)
        assertEquals(reply(22, 500, "status参数有误", "{}"), invoke(webView, 22, "refreshSparkHome", "{\"type\":\"x\"}"))
    }

    @Test
    fun personalizationIsStoredAndReadBack() {
        // The status maybe is rejected; before any valid update, the read-back gives accept.
        assertEquals(reply(23, 500, "参数错误", "{}"), invoke(webView, 23, "updatePersonalizationStatus", "{\"status\":\"maybe\"}"))
        // One getPersonalizationStatus call evaluates two scripts under the same id, the status
        // first and then a code 200 reply; scriptsOf collects them in order.
        assertEquals(listOf(reply(24, 200, "", "{\"status\":\"accept\"}"), reply(24, 200, "", "{\"code\":\"200\"}")),
            WebRoute.scriptsOf(webView) { WebRoute.bridge(webView).invoke(24, "getPersonalizationStatus", "{}") })
        assertEquals(reply(25, 200, "", "{}"), invoke(webView, 25, "updatePersonalizationStatus", "{\"status\":\"reject\"}"))
        // After the update only the first script is compared, and it reads reject back.
        assertEquals(reply(26, 200, "", "{\"status\":\"reject\"}"),
            WebRoute.scriptsOf(webView) { WebRoute.bridge(webView).invoke(26, "getPersonalizationStatus", "{}") }.first())
    }

    @Test
    fun payAndShareWithoutWalletsAnswerUnpaidOrNotInstalled() {
        assertEquals(reply(27, 500, "参数错误", "{}"), invoke(webView, 27, "aliPay", "{}"))
        // aliPay answers later; with no wallet present it ends as cancelled, read once a script
        // for id 28 has been evaluated.
        invoke(webView, 28, "aliPay", "{\"orderInfo\":\"order=1\"}")
        WebRoute.waitFor { shadowOf(webView).lastEvaluatedJavascript!!.contains("\"id\":28") }
        assertEquals(reply(28, 500, "支付取消", "{}"), shadowOf(webView).lastEvaluatedJavascript)

        assertEquals(reply(29, 500, "参数错误", "{}"), invoke(webView, 29, "wechatPay", "{}"))
        // A video share is rejected as a parameter error even with a url.
        assertEquals(reply(30, 500, "参数错误", "{}"), invoke(webView, 30, "wechatShare", "{\"type\":\"video\",\"url\":\"$BASE/v\"}"))
    }

    @Test
    fun tabBarModeFromTheWishTabChangesTheHomeTab() {
        // Opens MainActivity through the app's own route URL, asking for tab index 1.
        val intent = WebRoute.routeIntent("xfsparkapp://home?index=1", MainActivity::class.java.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // the tab bar binds its tabs (and adds the selected tab's page) once laid out
        main.findViewById<androidx.recyclerview.widget.RecyclerView>(com.xf.meta.business_base.R.id.rv_tab)!!.apply {
            // Exact sizes let the list lay out its tab items without a parent measure pass.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 150)
        }
        WebRoute.idle()
        // single() fails unless exactly one web view fragment, the selected tab's page, was added.
        val wish = main.supportFragmentManager.fragments.filterIsInstance<app.web.WebViewFragment>().single()
        // The call goes through the wish tab's own web view, yet it changes the mode and label of
        // the home tab.
        invoke(wish.getWebView(), 31, "updateTabBarMode", "{\"mode\":\"goTop\"}")
        assertEquals("goTop", main.getTabs().first { it.tabId == "home" }.mode)
        assertEquals("回顶部", main.getTabs().first { it.tabId == "home" }.selectedName)
    }
}
