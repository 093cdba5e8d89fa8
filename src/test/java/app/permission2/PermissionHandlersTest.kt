/*
 * Checks the permission and location bridge handlers of a page opened by WebRoute, sharing one
 * AppServer on port 18080 across the class. setUp opens a fresh page before each test, so call ids
 * can repeat from test to test. Handlers that raise a system prompt answer only after the test
 * supplies the user's choice through `answerPrompt`. Their reply is then read from the WebView's
 * last evaluated script, not from `invoke`'s return value.
 */
package app.permission2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.xf.mall.webview.WebRoute
import com.xf.mall.webview.WebRoute.BASE
import com.xf.mall.webview.WebRoute.invoke
import com.xf.mall.webview.WebRoute.reply
import com.xf.mall.webview.view.WebViewActivity
import com.xf.meta.business_base.R
import localserver.AppServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import privacy.PrivacyStore
import java.time.Duration

/** Permission and location handlers of a page opened by route. */
@RunWith(RobolectricTestRunner::class)
class PermissionHandlersTest {

    companion object {
        private lateinit var server: AppServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppServer.start(18080) }

        @AfterClass @JvmStatic
        fun stopServer() = testing.FreshProcess.stop(server)
    }

    private lateinit var activity: WebViewActivity
    /**
     * Looked up from the current activity on each use, so it always points at the page setUp
     * opened.
     */
    private val webView get() = WebRoute.webView(activity)

    @Before
    fun setUp() {
        WebRoute.prepare()
        activity = WebRoute.open("$BASE/fe/page")
    }

    /** The user's answer to the system prompt the page's request raised. */
    private fun answerPrompt(granted: Boolean) {
        // Reads the request the page's handler made. Granting on the application before delivering
        // the result keeps the app's granted state in line with the result codes passed in.
        val asked = shadowOf(activity).lastRequestedPermission
        if (granted) shadowOf(WebRoute.app).grantPermissions(*asked.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every requested permission gets the same result, so a request for several permissions is
        // either fully granted or fully denied.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
        // Lets the work posted on the result run, so the page's reply has been evaluated before
        // the caller asserts.
        WebRoute.idle()
    }

    private fun denyPrompt() = answerPrompt(granted = false)

    @Test
    fun getAuthPermissionReportsGrantStateByType() {
        // "[" is not valid JSON and gives the parameter error. An unknown type such as "nfc" gives
        // the no-such-permission error.
        assertEquals(reply(1, 500, "参数错误", "{}"), invoke(webView, 1, "getAuthPermission", "["))
        assertEquals(reply(2, 500, "权限不存在", "{}"), invoke(webView, 2, "getAuthPermission", "{\"type\":\"nfc\"}"))
        assertEquals(reply(3, 200, "", "{\"status\":\"noAuth\"}"), invoke(webView, 3, "getAuthPermission", "{\"type\":\"camera\"}"))
        shadowOf(WebRoute.app).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(reply(4, 200, "", "{\"status\":\"hasAuth\"}"), invoke(webView, 4, "getAuthPermission", "{\"type\":\"camera\"}"))
        PrivacyStore.setAgreed(false)
        // With privacy not agreed, the handler refuses with code 500 even though the camera is
        // already granted.
        assertEquals(reply(5, 500, "用户未同意隐私协议", "{}"), invoke(webView, 5, "getAuthPermission", "{\"type\":\"camera\"}"))
    }

    @Test
    fun requestAuthPermissionAsksAndReportsTheAnswer() {
        // Notification is not a type this handler accepts.
        assertEquals(reply(6, 500, "权限不存在", "{}"), invoke(webView, 6, "requestAuthPermission", "{\"type\":\"notification\"}"))
        // granted at the prompt, with the rationale banner over the page while asking
        invoke(webView, 9, "requestAuthPermission", "{\"type\":\"camera\"}")
        // While the prompt is open, a rationale view with id a2 is attached to the page. It is
        // removed once the answer is delivered.
        assertNotNull(activity.findViewById<View>(R.id.a2))
        answerPrompt(granted = true)
        assertEquals(reply(9, 200, "", "{\"status\":\"hasAuth\"}"), shadowOf(webView).lastEvaluatedJavascript)
        assertNull(activity.findViewById<View>(R.id.a2))
        // a denied permission is changed in the system settings
        assertEquals(reply(12, 200, "", "{}"), invoke(webView, 12, "openSystemSetting", "{}"))
        invoke(webView, 7, "requestAuthPermission", "{\"type\":\"microphone\"}")
        denyPrompt()
        assertEquals(reply(7, 200, "", "{\"status\":\"noAuth\"}"), shadowOf(webView).lastEvaluatedJavascript)
        // a permission already held is answered without a prompt
        assertEquals(reply(8, 200, "", "{\"status\":\"hasAuth\"}"), invoke(webView, 8, "requestAuthPermission", "{\"type\":\"camera\"}"))
    }

    @Test
    fun getLocationAsksThenAnswersFixOrWhyNot() {
        invoke(webView, 9, "getLocation", "{\"timeout\":3000}")
        denyPrompt()
        // A denied location prompt is answered with code 401, not 500.
        assertEquals(reply(9, 401, "用户未开权限", "{}"), shadowOf(webView).lastEvaluatedJavascript)

        shadowOf(WebRoute.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        invoke(webView, 10, "getLocation", "{}")
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The simulated fix at 30.25, 120.5 is passed to the page unchanged as latitude and
        // longitude.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.25; longitude = 120.5 })
        WebRoute.idle()
        assertEquals(reply(10, 200, "", "{\"latitude\":30.25,\"longitude\":120.5}"), shadowOf(webView).lastEvaluatedJavascript)

        // no fix within the page's timeout
        invoke(webView, 12, "getLocation", "{\"timeout\":1000}")
        // No location is simulated, and advancing the main looper by the page's 1000 ms timeout
        // makes the handler reply with a timeout error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(reply(12, 500, "定位超时", "{}"), shadowOf(webView).lastEvaluatedJavascript)

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // With both GPS and network providers off, the handler replies synchronously with code 600
        // and asks nothing.
        assertEquals(reply(11, 600, "定位服务未开启", "{}"), invoke(webView, 11, "getLocation", "{}"))
    }
}
