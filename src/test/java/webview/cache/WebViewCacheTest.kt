/*
 * Checks what the web client's shouldInterceptRequest gives a page opened by route, with one local
 * AppServer per class. intercept builds a GET sub-resource request by hand and asks the client of
 * the page's WebView, so null means the request goes to the network. The H5 test serves a zip
 * built in memory, with its MD5, through the server's files map, and switches the cache on through
 * remote config values.
 */
package webview.cache

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.api.WuXiaDataCacheManager
import com.xf.mall.webview.WebRoute
import com.xf.mall.webview.WebRoute.BASE
import config.AppConfig
import localserver.AppServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** What a page's requests are answered with before the network: the API preload and the H5 offline package. */
@RunWith(RobolectricTestRunner::class)
class WebViewCacheTest {

    companion object {
        private lateinit var server: AppServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppServer.start(18080) }

        @AfterClass @JvmStatic
        fun stopServer() = testing.FreshProcess.stop(server)
    }

    @Before
    fun setUp() = WebRoute.prepare()

    private fun intercept(webView: WebView, url: String) =
        shadowOf(webView).webViewClient.shouldInterceptRequest(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

    @Test
    fun preloadedApiAnswersThePageOnce() {
        // This test gives load() a fixed 2 s before the page opens, while the next test polls
        // hasCache instead.
        WuXiaDataCacheManager.getInstance().load()
        Thread.sleep(2000)
        val webView = WebRoute.webView(WebRoute.open("$BASE/fe/spark-wish/pages/main/index"))
        val url = "$BASE/rest/c/mall/spark-web/api/1.0/public/content/wine-group-recommend"
        // The first intercept gets the preloaded JSON and the second gets null, so a preloaded
        // answer is handed out once and the page's later requests go to the network.
        val first = intercept(webView, url)!!
        assertEquals("application/json", first.mimeType)
        assertTrue(first.data.readBytes().toString(Charsets.UTF_8).startsWith("{\"code\":0"))
        assertNull(intercept(webView, url))
    }

    @Test
    fun apiStillLoadingIsLeftToTheNetworkAndServedOnceLoaded() {
        val webView = WebRoute.webView(WebRoute.open("$BASE/fe/spark-wish/pages/main/index"))
        val url = "$BASE/rest/c/mall/spark-web/api/1.0/public/content/wine-group-recommend"
        // While this block holds the monitor of server.state.groups, server code that locks the
        // same object waits. The preload can then be registered (hasCache is true) with no answer
        // yet, so intercept must give null and leave the request to the network.
        synchronized(server.state.groups) {
            WuXiaDataCacheManager.getInstance().load()
            WebRoute.waitFor { WuXiaDataCacheManager.getInstance().hasCache(Uri.parse(url)) }
            assertNull(intercept(webView, url))
        }
        var later: WebResourceResponse? = null
        // Once the lock is released the preload can finish. Any try may take the single cached
        // answer, so the first non-null response is kept for the check below.
        WebRoute.waitFor { later = intercept(webView, url); later != null }
        assertTrue(later!!.data.readBytes().toString(Charsets.UTF_8).startsWith("{\"code\":0"))
    }

    @Test
    fun h5PackageIsDownloadedCheckedUnzippedAndServed() {
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { z ->
                z.putNextEntry(ZipEntry("index.html")); z.write("<html>shop</html>".toByteArray()); z.closeEntry()
                z.putNextEntry(ZipEntry("js/app.js")); z.write("console.log(1)".toByteArray()); z.closeEntry()
            }
        }.toByteArray()
        // Lowercase hex, two digits per byte: byte 10 gives "0a" and byte -1 gives "ff", 32
        // characters in all.
        val md5 = MessageDigest.getInstance("MD5").digest(zip).joinToString("") { "%02x".format(it) }
        val static = "https://static.h5.invalid/shop"
        server.state.files["shop.zip"] = zip
        // The package config. Requests under matchUrl are answered from the package, the page at
        // indexMatchUrl gets index.html, and md5 must match the zip fetched from url.
        server.state.files["shop.json"] = ("{\"h5AppName\":\"shop\",\"matchUrl\":\"$static\",\"indexMatchUrl\":\"$static/index\"," +
            "\"md5\":\"$md5\",\"url\":\"$BASE/files/shop.zip\"}").toByteArray()
        AppConfig.putRemoteValue("APP_H5_CACHE_ENABLE", "true")
        AppConfig.putRemoteValue("APP_H5_CACHE_H5APP", "[{\"configUrl\":\"$BASE/files/shop.json\",\"h5AppName\":\"shop\"}]")

        val webView = WebRoute.webView(WebRoute.open("$BASE/fe/page"))
        WebViewCacheManager.init()
        // Before startUpdate nothing is unpacked, so the static host is left to the network.
        assertNull(intercept(webView, "$static/js/app.js"))
        WebViewCacheManager.startUpdate()
        // the package counts from the next start on
        WebRoute.waitFor { WebViewCacheManager.init(); intercept(webView, "$static/js/app.js") != null }
        assertEquals("console.log(1)", intercept(webView, "$static/js/app.js")!!.data.readBytes().toString(Charsets.UTF_8))
        // The index URL is matched without its query, so index?from=app still gets index.html.
        assertEquals("<html>shop</html>", intercept(webView, "$static/index?from=app")!!.data.readBytes().toString(Charsets.UTF_8))
        assertNull(intercept(webView, "$static/js/none.js"))
        // A path that climbs out with .. gets null, so a file outside the unpacked package, such
        // as one under shared_prefs, is not answered.
        assertNull(intercept(webView, "$static/../../shared_prefs/x.xml"))

        // a package the config no longer names is not served from the next start on
        AppConfig.putRemoteValue("APP_H5_CACHE_H5APP", "[]")
        WebRoute.waitFor { WebViewCacheManager.startUpdate(); WebViewCacheManager.init(); intercept(webView, "$static/js/app.js") == null }
        assertNull(intercept(webView, "$static/js/app.js"))

        AppConfig.putRemoteValue("APP_H5_CACHE_ENABLE", null)
        WebViewCacheManager.init()
        assertNull(intercept(webView, "$static/js/app.js"))
    }
}
