/*
 * Runs LoginActivity against a local API server started once for the class, with UserSession
 * logged out before each test. Tests fill the screen's views through ActivityLoginBindingAccess,
 * tick the privacy bar, and poll with waitFor while the requests complete. The server's state
 * holds the verification code it issued, so a test reads it back the way a user reads an SMS, and
 * whether that code is still there shows whether a login request arrived. The one-tap test sets
 * the carrier number on the QuickLogin singleton and clears it afterwards.
 */
package com.xf.mall.module.user

import android.app.Activity
import android.os.Looper
import app.user.UserSession
import com.netease.nis.quicklogin.QuickLogin
import com.xf.meta.business_base.R
import localserver.AppServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login screen against the local API server: phone + code or the carrier's one-tap login signs in; an empty code is refused. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    companion object {
        /**
         * Shared by all tests in the class; lateinit because it is only set in startServer.
         */
        private lateinit var server: AppServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppServer.start(18080) }

        @AfterClass @JvmStatic
        fun stopServer() = testing.FreshProcess.stop(server)
    }

    @Before
    fun setUp() {
        // App (from the manifest) has set up the network module on the default API port, 18080
        testing.FreshProcess.start()
        // Each test begins signed out, so isLoggedIn reflects only that test's login.
        UserSession.logout()
    }

    /**
     * Reuses MainActivityTest's polling helper rather than idling once, since the replies come
     * back asynchronously.
     */
    private fun waitFor(condition: () -> Boolean) = com.xf.mall.MainActivityTest.waitFor(condition)

    @Test
    fun phoneAndCodeLogInAndFinishWithOk() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = ActivityLoginBindingAccess(activity)
        binding.phone.setText("13812345678")
        binding.sendCode.performClick()
        // Waits for three signs of a sent code: the server holds one for this phone, the send
        // button is disabled, and its label has left the initial get-code text, meaning the
        // countdown shows.
        waitFor { server.state.verifyCodes["13812345678"] != null && !binding.sendCode.isEnabled && binding.sendCode.text != "获取验证码" }
        binding.code.setText(server.state.verifyCodes["13812345678"])
        // Consent is ticked before the click; without it the login is not sent, as the third test
        // checks.
        binding.agree()
        binding.login.performClick()
        // Success finishes the screen with RESULT_OK and leaves the session holding the entered
        // phone.
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(UserSession.isLoggedIn())
        assertEquals("13812345678", UserSession.currentInfo.user?.phone)
    }

    @Test
    fun emptyCodeIsRefused() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = ActivityLoginBindingAccess(activity)
        binding.phone.setText("13812345678")
        binding.agree()
        binding.login.performClick()
        // The empty-code check needs no server: one idle is enough for the toast to show.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertFalse(UserSession.isLoggedIn())
    }

    @Test
    fun withoutPrivacyConsentLoginIsNotSent() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = ActivityLoginBindingAccess(activity)
        binding.phone.setText("13812345679")
        binding.sendCode.performClick()
        waitFor { server.state.verifyCodes["13812345679"] != null }
        binding.code.setText(server.state.verifyCodes["13812345679"])
        // No agree() call here, so the privacy consent is missing.
        binding.login.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        // the code was not used up: no login request reached the server
        assertTrue(server.state.verifyCodes["13812345679"] != null)
        assertFalse(UserSession.isLoggedIn())
    }

    @Test
    fun quickLoginSignsInTheCarriersNumber() {
        // the one-tap SDK as the privacy consent sets it up, on a device whose carrier knows its number
        app.bootstrap.ApplicationDelegate.initAfterPrivacy(org.robolectric.RuntimeEnvironment.getApplication())
        // The singleton keeps this number across tests, so the finally block puts it back to null.
        QuickLogin.getInstance().carrierNumber = "13812345670"
        try {
            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            ActivityLoginBindingAccess(activity).agree()
            // The one-tap entry has no field in ActivityLoginBindingAccess and is found by id
            // here.
            activity.findViewById<android.view.View>(R.id.tv_quick_login)!!.performClick()
            waitFor { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals("13812345670", UserSession.currentInfo.user?.phone)
        } finally {
            QuickLogin.getInstance().carrierNumber = null
        }
    }

    /** The screen's views, found by the ids of activity_login. */
    private class ActivityLoginBindingAccess(activity: Activity) {
        val phone = activity.findViewById<android.widget.EditText>(R.id.et_phone)!!
        val code = activity.findViewById<android.widget.EditText>(R.id.et_code)!!
        val sendCode = activity.findViewById<android.widget.TextView>(R.id.bt_send_code)!!
        val login = activity.findViewById<android.view.View>(R.id.bt_login)!!
        /**
         * Kept private: tests only tick the consent through agree().
         */
        private val bar = activity.findViewById<RegisterPrivacyBar>(R.id.register_privacy_bar)!!
        fun agree() = bar.agree()
    }
}
