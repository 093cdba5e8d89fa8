package app.permission2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import com.xf.mall.webview.WebRoute
import com.xf.mall.webview.WebRoute.BASE
import com.xf.mall.webview.WebRoute.invoke
import com.xf.mall.webview.WebRoute.reply
import com.xf.mall.webview.view.WebViewActivity
import localserver.AppServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import privacy.PrivacyStore

/** Permission and location handlers of a page opened by route. */
@RunWith(RobolectricTestRunner::class)
class PermissionHandlersTest {

    companion object {
        private lateinit var server: AppServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppServer.start(18080) }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var activity: WebViewActivity
    private val webView get() = WebRoute.webView(activity)

    @Before
    fun setUp() {
        WebRoute.prepare()
        activity = WebRoute.open("$BASE/fe/page")
    }

    /** The user denies the system prompt the page's request raised. */
    private fun denyPrompt() {
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        WebRoute.idle()
    }

    @Test
    fun getAuthPermissionReportsGrantStateByType() {
        assertEquals(reply(1, 500, "参数错误", "{}"), invoke(webView, 1, "getAuthPermission", "["))
        assertEquals(reply(2, 500, "权限不存在", "{}"), invoke(webView, 2, "getAuthPermission", "{\"type\":\"nfc\"}"))
        assertEquals(reply(3, 200, "", "{\"status\":\"noAuth\"}"), invoke(webView, 3, "getAuthPermission", "{\"type\":\"camera\"}"))
        shadowOf(WebRoute.app).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(reply(4, 200, "", "{\"status\":\"hasAuth\"}"), invoke(webView, 4, "getAuthPermission", "{\"type\":\"camera\"}"))
        PrivacyStore.setAgreed(false)
        assertEquals(reply(5, 500, "用户未同意隐私协议", "{}"), invoke(webView, 5, "getAuthPermission", "{\"type\":\"camera\"}"))
    }

    @Test
    fun requestAuthPermissionAsksAndReportsTheAnswer() {
        assertEquals(reply(6, 500, "权限不存在", "{}"), invoke(webView, 6, "requestAuthPermission", "{\"type\":\"notification\"}"))
        // a denied permission is changed in the system settings
        assertEquals(reply(12, 200, "", "{}"), invoke(webView, 12, "openSystemSetting", "{}"))
        invoke(webView, 7, "requestAuthPermission", "{\"type\":\"microphone\"}")
        denyPrompt()
        assertEquals(reply(7, 200, "", "{\"status\":\"noAuth\"}"), shadowOf(webView).lastEvaluatedJavascript)
        // a permission already held is answered without a prompt
        shadowOf(WebRoute.app).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(reply(8, 200, "", "{\"status\":\"hasAuth\"}"), invoke(webView, 8, "requestAuthPermission", "{\"type\":\"camera\"}"))
    }

    @Test
    fun getLocationAsksThenAnswersFixOrWhyNot() {
        invoke(webView, 9, "getLocation", "{\"timeout\":3000}")
        denyPrompt()
        assertEquals(reply(9, 401, "用户未开权限", "{}"), shadowOf(webView).lastEvaluatedJavascript)

        shadowOf(WebRoute.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        invoke(webView, 10, "getLocation", "{}")
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.25; longitude = 120.5 })
        WebRoute.idle()
        assertEquals(reply(10, 200, "", "{\"latitude\":30.25,\"longitude\":120.5}"), shadowOf(webView).lastEvaluatedJavascript)

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        assertEquals(reply(11, 600, "定位服务未开启", "{}"), invoke(webView, 11, "getLocation", "{}"))
    }
}
