/*
 * Drives MainActivity against a local AppServer started once per class on port 18080. Each test
 * starts signed out and opens the activity, or opens it with string extras standing for route
 * params. The test then clicks a row of the tab list and reads the single fragment in the main
 * container or the next started activity. signIn puts a user and token on the server and into
 * UserSession, the way the login screen would. waitFor covers the cases where the app answers only
 * after a round trip to the server.
 */
package com.xf.mall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import app.home.HomeFragment
import app.user.UserSession
import app.web.WebUrls
import app.web.WebViewFragment
import com.xf.mall.api.model.user.LoginResponse
import com.xf.mall.api.model.user.UserInfo
import com.xf.mall.module.user.LoginActivity
import com.xf.mall.webview.view.WebViewActivity
import com.xf.meta.business_base.R
import localserver.AppServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** The main screen as route home opens it: the tab bar, switching tabs, publish, the login-gated tabs, route params. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        /**
         * Public so that UpgradeTest can store its own server here and reuse waitFor and the stop
         * call with it.
         */
        lateinit var server: AppServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppServer.start(18080) }

        @AfterClass @JvmStatic
        fun stopServer() = testing.FreshProcess.stop(server)

        /**
         * Polls for up to ten seconds, draining the main looper every 20 ms so that posted
         * callbacks run. On timeout it returns without failing, so the assertion that follows
         * reports the failure.
         */
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        /** Signs a phone in on the server and keeps the session as the login screen would. */
        fun signIn(phone: String) {
            val user = server.state.addUser(phone)
            val token = "t-$phone"
            // The server resolves a request's token through this map, so a token absent from it is
            // refused.
            server.state.tokens[token] = user["userId"] as String
            UserSession.updateUserInfo(LoginResponse(token = token, user = UserInfo(userId = user["userId"] as String, phone = phone)))
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // A fresh process comes first. The device id, privacy consent and logout then set the
        // state every test relies on: no consent dialog and no leftover session.
        testing.FreshProcess.start()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "host0001")
        PrivacyStore.setAgreed(true)
        UserSession.logout()
    }

    /**
     * Every extra is put as a String, so numeric and boolean route params arrive as text, such as
     * "1" and "true". setup() runs the activity through resume, and the idle runs the work it
     * posted.
     */
    private fun open(vararg params: Pair<String, String>): MainActivity {
        val intent = Intent(app, MainActivity::class.java)
        params.forEach { (k, v) -> intent.putExtra(k, v) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Matches a tab row by the text of its tv_name view; first throws if no row has that name.
     */
    private fun tab(activity: MainActivity, name: String) =
        (0 until activity.binding.rvTab.childCount).map { activity.binding.rvTab.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name)!!.text == name }

    /**
     * Keeps only the fragments hosted in fcc_main, so single() checks that switching replaced the
     * fragment rather than adding another one.
     */
    private fun fragmentIn(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filter { it.id == R.id.fcc_main }

    @Test
    fun tabBarFollowsTheTabListAndSwitchingReplacesTheFragment() {
        val activity = open()
        val names = (0 until activity.binding.rvTab.childCount)
            .map { activity.binding.rvTab.getChildAt(it).findViewById<TextView>(R.id.tv_name)!!.text.toString() }
        assertEquals(activity.getTabs().map { it.name }, names)
        assertTrue(fragmentIn(activity).single() is HomeFragment)

        tab(activity, "心愿").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = fragmentIn(activity).single()
        assertTrue(shown is WebViewFragment)
        // The expected tag joins the tab name with its position: "心愿" at index 1 gives "心愿1".
        assertEquals("心愿1", shown.tag)
        assertEquals(1, activity.selectedIndex)
    }

    @Test
    fun publishOpensItsUrlWithoutSwitching() {
        val activity = open()
        signIn("13800000001")
        tab(activity, "发布").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Publish starts WebViewActivity with the publish URL, while the main container still
        // holds HomeFragment.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals(WebUrls.getPublishUrl(), started.getStringExtra("url"))
        assertTrue(fragmentIn(activity).single() is HomeFragment)
    }

    @Test
    fun mineAsksForLoginFirstThenSwitches() {
        val activity = open()
        tab(activity, "我的").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // While signed out, "我的" launches LoginActivity for a result and does not switch.
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        assertTrue(fragmentIn(activity).single() is HomeFragment)

        signIn("13800000002")
        // The user signs in before the result is delivered, so the RESULT_OK handling finds a
        // session and switches to tab 4, which gives the tag "我的4".
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = fragmentIn(activity).single()
        assertEquals("我的4", shown.tag)
    }

    @Test
    fun imWaitsForTheUserInfoFromTheServer() {
        val activity = open()
        // The token "expired" is absent from server.state.tokens, so the server refuses the
        // user-info request.
        UserSession.updateUserInfo(LoginResponse(token = "expired", user = UserInfo(userId = "u999")))
        tab(activity, "消息").performClick()
        // The refusal arrives asynchronously; the test waits until the session has been dropped.
        waitFor { !UserSession.isLoggedIn() }
        // the server refused the token: no switch, and the session was dropped
        assertTrue(fragmentIn(activity).single() is HomeFragment)

        signIn("13800000003")
        tab(activity, "消息").performClick()
        // With a valid token the switch happens only after the server's answer arrives, so the
        // test polls for tag "消息3".
        waitFor { fragmentIn(activity).singleOrNull()?.tag == "消息3" }
        assertEquals("消息3", fragmentIn(activity).single().tag)
    }

    @Test
    fun routeParamsSelectTheTabAndAskForLogin() {
        // "index" picks tab 1 at start, and "goLogin" starts LoginActivity as a plain activity,
        // not for a result.
        val activity = open("index" to "1", "goLogin" to "true")
        assertEquals("心愿1", fragmentIn(activity).single().tag)
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)

        signIn("13800000004")
        val second = open("goLogin" to "true")
        // Once signed in, goLogin starts nothing.
        assertNull(shadowOf(second).nextStartedActivity)
    }
}
