/*
 * Drives the app's start-up under Robolectric: the launcher intent from the manifest, the splash
 * screen's privacy dialog, and the deep-link entry through RouteActivity. PrivacyStore's consent
 * flag is shared state: setUp clears it, and each test either agrees through the dialog or sets it
 * up front. The route to home is delayed, so tests advance the main looper's clock before reading
 * the next started activity. Deep links reach their target only after RouteActivity gets a result
 * from the launch page it started.
 */
package com.xf.mall.module.splash

import android.net.Uri
import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.xf.mall.App
import com.xf.meta.business_base.R
import dialog.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import privacy.PrivacyStore
import java.time.Duration

/** The app's start: App from the manifest, the launcher splash, privacy consent, then the route to home. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    /**
     * A getter, so each read returns the Application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so consent is absent unless a test sets it.
     */
    @org.junit.Before
    fun noConsentYet() = PrivacyStore.setAgreed(false)

    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Proves the manifest's launcher entry is the splash screen before building it from that
        // same intent.
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Runs the work left on the main looper, such as showing the privacy dialog, before the
        // test looks.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun privacyDialogThenAgreeStoresConsentAndRoutesHome() {
        assertTrue(app is App)
        assertFalse(PrivacyStore.isAgreed())
        val splash = launch()
        val dialog = splash.supportFragmentManager.findFragmentByTag("privacy") as PrivacyDialog
        val agree = dialog.requireView().findViewById<Button>(R.id.bt_agree)!!
        assertEquals("同意", agree.text.toString())

        agree.performClick()
        assertTrue(PrivacyStore.isAgreed())
        // Consent alone starts nothing at once; home follows only after 350 ms of looper time,
        // read just below.
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        val home = shadowOf(splash).nextStartedActivity
        assertEquals("com.xf.mall.MainActivity", home.component!!.className)
    }

    @Test
    fun consentGivenGoesStraightHome() {
        PrivacyStore.setAgreed(true)
        val splash = launch()
        // With consent already stored the dialog is never added.
        assertNull(splash.supportFragmentManager.findFragmentByTag("privacy"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        assertEquals("com.xf.mall.MainActivity", shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun deepLinkPassesQueryParametersToTheTarget() {
        PrivacyStore.setAgreed(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("xfsparkapp://home?index=2&goLogin=false"))
        // Resolving through the package manager checks that the manifest's intent filter sends
        // this scheme to RouteActivity.
        val info = app.packageManager.resolveActivity(link, 0)!!
        assertEquals(RouteActivity::class.java.name, info.activityInfo.name)
        val route = Robolectric.buildActivity(RouteActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // task root: launch page first (for a result), then the link
        val launchPage = shadowOf(route).nextStartedActivityForResult
        assertEquals(SplashActivity::class.java.name, launchPage.intent.component!!.className)
        // The launch page is told it was started by the route; the extra is a string, so it is
        // compared with the text true.
        assertEquals("true", launchPage.intent.getStringExtra(RouteActivity.KEY_START_BY_ROUTE))
        // Answering RESULT_OK is what lets the route go on to the link's target.
        shadowOf(route).receiveResult(launchPage.intent, android.app.Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        val home = shadowOf(route).nextStartedActivity
        assertEquals("com.xf.mall.MainActivity", home.component!!.className)
        // Query parameters arrive as string extras: index=2 becomes the extra index with the value
        // 2.
        assertEquals("2", home.getStringExtra("index"))
    }

    @Test
    fun teamChatLinkOpensHomeFirstThenTheTeamChat() {
        PrivacyStore.setAgreed(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("xfsparkapp://teamChat?accid=T1"))
        val route = Robolectric.buildActivity(RouteActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val launchPage = shadowOf(route).nextStartedActivityForResult
        // Drops the launch page's start so the reads below see only what follows the result.
        shadowOf(route).clearNextStartedActivities()
        shadowOf(route).receiveResult(launchPage.intent, android.app.Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.xf.mall.MainActivity", shadowOf(route).nextStartedActivity.component!!.className)
        // Home is started alone at first; the chat waits on a timer.
        assertNull(shadowOf(route).nextStartedActivity)
        // After 300 ms of looper time the team chat starts with accid carried as chat_account_id,
        // and the route finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val chat = shadowOf(route).nextStartedActivity
        assertEquals("com.xf.mall.module.im.chat.ui.FunChatTeamActivity", chat.component!!.className)
        assertEquals("T1", chat.getStringExtra("chat_account_id"))
        assertTrue(route.isFinishing)
    }
}
