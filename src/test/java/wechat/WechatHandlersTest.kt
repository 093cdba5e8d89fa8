/*
 * Opens a page by route against a local AppServer, sends wechatPay and wechatShare through
 * WebRoute.invoke, and compares the script evaluated back into the page with WebRoute.reply built
 * for code 500, the not-installed message and empty data.
 */
package wechat

import com.xf.mall.webview.WebRoute
import com.xf.mall.webview.WebRoute.BASE
import com.xf.mall.webview.WebRoute.invoke
import com.xf.mall.webview.WebRoute.reply
import localserver.AppServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WeChat pay and share from a page opened by route, on a device without WeChat. */
@RunWith(RobolectricTestRunner::class)
class WechatHandlersTest {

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
    fun payAndShareSayWechatIsMissing() {
        val webView = WebRoute.webView(WebRoute.open("$BASE/fe/page"))
        // For pay, the value invoke returns is compared at once, so that answer must already be
        // there when invoke returns.
        assertEquals(reply(1, 500, "微信未安装", "{}"), invoke(webView, 1, "wechatPay",
            "{\"orderInfo\":{\"partnerId\":\"p\",\"prepayId\":\"pp\",\"nonceStr\":\"n\",\"timeStamp\":\"1\",\"sign\":\"s\"}}"))
        invoke(webView, 2, "wechatShare", "{\"type\":\"webpage\",\"url\":\"$BASE/fe/page\",\"title\":\"t\"}")
        // The share answer comes after invoke returns, so the test waits until the last evaluated
        // script names id 2 before comparing the whole script.
        WebRoute.waitFor { shadowOf(webView).lastEvaluatedJavascript!!.contains("\"id\":2") }
        assertEquals(reply(2, 500, "微信未安装", "{}"), shadowOf(webView).lastEvaluatedJavascript)
    }
}
