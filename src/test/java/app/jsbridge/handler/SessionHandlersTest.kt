/*
 * Drives a web page's login-state bridge handlers through WebRoute against a local AppServer on
 * the fixed port 18080, which starts once per class. Each test opens a page, calls a handler with
 * a numeric call id, and compares the script the page gets back with `reply(...)`, or reads the
 * result object out of it with `data`. setUp clears the session before every test, so `logIn` is
 * the only way a test gets a signed-in user. It registers the user on the server and in
 * `UserSession`.
 */
package app.jsbridge.handler

import app.network2.ApiInterceptor
import app.user.UserSession
import com.google.gson.JsonParser
import com.xf.mall.api.model.user.LoginResponse
import com.xf.mall.api.model.user.UserInfo
import com.xf.mall.webview.WebRoute
import com.xf.mall.webview.WebRoute.BASE
import com.xf.mall.webview.WebRoute.invoke
import com.xf.mall.webview.WebRoute.reply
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
import privacy.PrivacyStore
import java.time.Duration

/** Login-state handlers of a page opened by route: getLoginInfo, logout, relogin, updatePrivacyAgreement, getEnvInfo. */
@RunWith(RobolectricTestRunner::class)
class SessionHandlersTest {

    companion object {
        /**
         * Shared by every test in the class; startServer assigns it and stopServer hands it to
         * FreshProcess.
         */
        private lateinit var server: AppServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppServer.start(18080) }

        @AfterClass @JvmStatic
        fun stopServer() = testing.FreshProcess.stop(server)
    }

    @Before
    fun setUp() {
        // The session is cleared before each test, so every test starts logged out. Without that,
        // a user signed in by an earlier test would change the replies asserted here.
        WebRoute.prepare()
        UserSession.logout()
    }

    private fun logIn() {
        // The server learns the user and that "tok-1" belongs to that user's id, and the app
        // session takes the same token. Client and server then agree on who is signed in.
        val user = server.state.addUser("13800001111")
        server.state.tokens["tok-1"] = user["userId"] as String
        UserSession.updateUserInfo(LoginResponse(token = "tok-1", user = UserInfo(userId = user["userId"] as String)))
    }

    /** The data object of a reply script. */
    private fun data(script: String?) = JsonParser.parseString(script!!.substringAfter("onMessage(").removeSuffix(")"))
        .asJsonObject["result"].asJsonObject

    @Test
    fun loginInfoAndLogoutFollowTheSession() {
        val other = WebRoute.webView(WebRoute.open("$BASE/fe/other"))
        val webView = WebRoute.webView(WebRoute.open("$BASE/fe/page"))
        // Logged out, both getLoginInfo and logout answer code 500 with the not-logged-in message
        // and an empty object.
        assertEquals(reply(1, 500, "未登录", "{}"), invoke(webView, 1, "getLoginInfo", "{}"))
        assertEquals(reply(2, 500, "未登录", "{}"), invoke(webView, 2, "logout", "{}"))

        logIn()
        // `data` cuts the payload out of the `onMessage(...)` call and returns its `result`
        // object. The handler's own code and data sit inside that object.
        val info = data(invoke(webView, 3, "getLoginInfo", "{}"))
        assertEquals(200, info["code"].asInt)
        assertEquals("tok-1", info["data"].asJsonObject["token"].asString)

        // Logout replies 200 to the calling page. It also ends the session, and the other page
        // opened first receives a `loginStatusChange` event with status LOGOUT.
        assertEquals(reply(4, 200, "", "{}"), invoke(webView, 4, "logout", "{}"))
        assertFalse(UserSession.isLoggedIn())
        // every open page hears of it
        assertEquals("javascript:window.jsonRPC.onMessage({\"jsonrpc\":\"2.0\",\"handlerName\":\"loginStatusChange\",\"result\":{\"status\":\"LOGOUT\"}})",
            shadowOf(other).lastEvaluatedJavascript)
    }

    @Test
    fun reloginLogsOutAndRoutesToLogin() {
        logIn()
        val activity = WebRoute.open("$BASE/fe/page")
        assertEquals(reply(5, 200, "", "{}"), invoke(WebRoute.webView(activity), 5, "relogin", "{}"))
        assertFalse(UserSession.isLoggedIn())
        // The login screen is started from the page's activity, so its shadow records the intent.
        assertEquals("com.xf.mall.module.user.LoginActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun rejectingPrivacyWhileLoggedInLogsOutRoutesLoginAndClosesPage() {
        logIn()
        val activity = WebRoute.open("$BASE/fe/page")
        val webView = WebRoute.webView(activity)
        // The reply's data carries code as the string "200", unlike the numeric code of the
        // envelope.
        assertEquals(reply(6, 200, "", "{\"code\":\"200\"}"), invoke(webView, 6, "updatePrivacyAgreement", "{\"status\":\"reject\"}"))
        assertFalse(UserSession.isLoggedIn())
        assertFalse(PrivacyStore.isAgreed())
        assertEquals("com.xf.mall.module.user.LoginActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        // The page is not closed at once. It finishes only after 300 ms of main-looper time has
        // run.
        assertFalse(activity.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rejectingPrivacyWhileLoggedOutRoutesHomeFirstTab() {
        val activity = WebRoute.open("$BASE/fe/page")
        assertEquals(reply(7, 200, "", "{\"code\":\"200\"}"), invoke(WebRoute.webView(activity), 7, "updatePrivacyAgreement", "{\"status\":\"reject\"}"))
        assertFalse(PrivacyStore.isAgreed())
        val home = shadowOf(activity).nextStartedActivity
        assertEquals("com.xf.mall.MainActivity", home.component!!.className)
        // Logged out, a reject sends the user to MainActivity instead of the login screen, with
        // the "index" extra set to the string "0".
        assertEquals("0", home.getStringExtra("index"))
    }

    @Test
    fun envInfoCarriesCommonParamsAndDeviceId() {
        val webView = WebRoute.webView(WebRoute.open("$BASE/fe/page"))
        val result = data(invoke(webView, 8, "getEnvInfo", "{}"))
        assertEquals(200, result["code"].asInt)
        val env = result["data"].asJsonObject
        assertTrue(env["deviceId"].asString.isNotEmpty())
        // Every common parameter of ApiInterceptor must appear in the page's env data, with its
        // value compared as text. The parameter name is the assertion message.
        ApiInterceptor.getCommonParams().forEach { (k, v) -> assertEquals(k, v.toString(), env[k].asString) }
    }
}
