/*
 * Covers `UserSession` and its effects on the rest of the app. It checks that the session is
 * stored in KeyValueStore and read back, and that listeners get login and logout notifications. It
 * checks the headers NetworkModule's OkHttp client adds, and that a 401 ends the session. It also
 * checks that rejecting privacy from a page logs out of the IM client too. The server is started
 * once per class but kept in `MainActivityTest.server`, and tests reach it through the `server`
 * getter. Each test begins with a fresh process state, a fixed ANDROID_ID and no session.
 */
package app.login

import android.os.Looper
import android.provider.Settings
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.bootstrap.IMInstance
import app.jsbridge.handler.LogoutJsHandler
import app.network2.ApiInterceptor
import app.network2.ApiResult
import app.network2.NetworkModule
import app.user.UserSession
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.xf.mall.MainActivityTest
import com.xf.mall.api.model.user.login.LoginRequest
import jsbridge2.JsBridgeHandler
import kotlinx.coroutines.runBlocking
import localserver.AppServer
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import privacy.PrivacyStore
import storage.KeyValueStore

/** The session: kept across starts, listeners, the interceptor's headers, token expiry and logout with the IM. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() { MainActivityTest.server = AppServer.start(18080) }

        @AfterClass @JvmStatic
        fun stopServer() = testing.FreshProcess.stop(MainActivityTest.server)
    }

    /**
     * The server is read from MainActivityTest on each access, so this class and the shared
     * helpers it calls there use one instance.
     */
    private val server get() = MainActivityTest.server
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        testing.FreshProcess.start()
        // ANDROID_ID is pinned to one value before any test runs.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "host0001")
        UserSession.logout()
    }

    @Test
    fun sessionIsKeptAndListenersHearLoginAndLogout() {
        val heard = mutableListOf<Pair<Boolean, Boolean>>()
        val listener: (Boolean, Boolean) -> Unit = { a, b -> heard += a to b }
        UserSession.addListener(listener)
        MainActivityTest.signIn("13800000020")
        UserSession.notifyLogin()
        // a new start reads the stored session back
        assertTrue(KeyValueStore.getString(UserSession.moduleName, UserSession.infoKey, null)!!.contains("13800000020"))
        // `loadUserInfo` reads the stored JSON back, as a new start would. The phone number
        // written by signIn must survive that round trip.
        assertEquals("13800000020", UserSession.loadUserInfo().user?.phone)
        UserSession.logout()
        assertFalse(UserSession.loadUserInfo().isLogin())
        UserSession.notifyLogout()
        UserSession.removeListener(listener)
        UserSession.notifyLogin()
        // The listener receives `(Boolean, Boolean)` pairs. The assertion fixes exactly three
        // calls in this order, so any further notification reaching it after `removeListener`
        // would make the list longer and fail the test.
        assertEquals(listOf(false to true, true to false, false to false), heard)
    }

    @Test
    fun interceptorSendsCommonHeadersAndTheToken() {
        MainActivityTest.signIn("13800000021")
        val seen = mutableListOf<Request>()
        // The network interceptor is added after the app's own interceptors. It therefore records
        // each request as it actually goes out, with the headers they added and removed.
        val client = NetworkModule.okHttpClient.newBuilder().addNetworkInterceptor { seen += it.request(); it.proceed(it.request()) }.build()
        client.newCall(Request.Builder().url(server.baseUrl + "/rest/c/mall/user-web/api/1.0/user/info").build()).execute().close()
        client.newCall(Request.Builder().url(server.baseUrl + "/rest/c/mall/user-web/api/1.0/user/info")
            .header(ApiInterceptor.REMOVE_AUTH_HEADER, "1").build()).execute().close()
        // The first recorded request is the one carrying the token. The second asked for the token
        // to be left off with REMOVE_AUTH_HEADER.
        val (withToken, without) = seen
        assertEquals(UserSession.currentInfo.token, withToken.header("Authorization"))
        assertEquals(ApiInterceptor.getUserAgent(), withToken.header("User-Agent"))
        assertTrue(!withToken.header("X-XF-DeviceId").isNullOrEmpty())
        assertEquals("Android", withToken.header("X-XF-Plat"))
        assertNull(without.header("Authorization"))
        // The marker header itself is stripped, so it never reaches the server.
        assertNull(without.header(ApiInterceptor.REMOVE_AUTH_HEADER))
        // the second call had no token, so the server refused it; that 401 logs the user out
        MainActivityTest.waitFor { !UserSession.isLoggedIn() }
        assertFalse(UserSession.isLoggedIn())
    }

    @Test
    fun businessAndHttpFailuresReachTheCaller() = runBlocking {
        // runBlocking lets the suspend API calls run in a plain test. Code "1" is not a valid
        // code, so the server answers with a business error message instead of an HTTP error.
        val wrong = NetworkModule.apiService.login(LoginRequest(code = "1", phone = "13800000022"))
        assertEquals("验证码错误", (wrong as ApiResult.Failure.BusinessFailure).message)
        // setUp logged the user out, so this call has no token and comes back as
        // `HttpFailure(401)`.
        assertEquals(ApiResult.Failure.HttpFailure<Any>(401), NetworkModule.apiService.fetchUserInfo())
    }

    @Test
    fun logoutFromThePageEndsTheImSessionToo() {
        // Privacy is agreed before signing in and connecting the IM client, and the reject below
        // must turn it off again.
        PrivacyStore.setAgreed(true)
        MainActivityTest.signIn("13800000023")
        IMInstance.init(app)
        IMInstance.connect()
        val uid = UserSession.currentInfo.userId
        // The IM connection completes later, so the test waits until the IM account equals the
        // session's userId.
        MainActivityTest.waitFor { IMKitClient.account() == uid }
        assertEquals(uid, IMKitClient.account())

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val scripts = mutableListOf<String>()
        // This WebView only records scripts instead of running them, so the bridge's reply can be
        // searched for by its `"id":3`.
        val web = object : WebView(activity) {
            override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) { scripts += script }
        }
        // The bridge is built directly, with LogoutJsHandler registered under
        // updatePrivacyAgreement, so the test does not go through WebRoute.
        val bridge = JsBridgeHandler(activity, web).apply { registerHandler("updatePrivacyAgreement", LogoutJsHandler()) }
        bridge.bridge.invoke(3, "updatePrivacyAgreement", "{\"status\":\"reject\"}")
        MainActivityTest.waitFor { scripts.any { it.contains("\"id\":3") } }
        assertTrue(scripts.first { it.contains("\"id\":3") }.contains("\"code\":200"))
        assertTrue(IMKitClient.account() != uid)
        assertFalse(UserSession.isLoggedIn())
        assertFalse(PrivacyStore.isAgreed())
        // The login screen's intent is recorded on the application, not on the bridge's activity.
        assertEquals("com.xf.mall.module.user.LoginActivity", shadowOf(app).nextStartedActivity.component!!.className)
        // Runs any main-looper work the logout still has queued before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
