/*
 * Starts the whole app the way a user would, through the launcher and the privacy agreement, with
 * the DID endpoint and public key given as system properties. It then checks that a page's
 * "openDigitalVerify" call opens the identity form and that this form loads its texts from that
 * DID server. Both servers are shared by the class: they start once before the tests and stop once
 * after them, and the properties are cleared when they stop.
 */
package did

import android.os.Looper
import android.provider.Settings
import android.widget.Button
import com.dorvatra.did.lib.ui.identity.IdentityAuthenticateActivity
import com.xf.mall.module.splash.SplashActivity
import com.xf.meta.business_base.R
import localserver.AppServer
import localserver.LocalDidServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import privacy.PrivacyStore
import webpage.WebPage
import webpage.WebPage.Companion.waitUntil
import java.time.Duration
import java.util.Base64

/** The DID server the settings point at serves the DID screens a page opens in the started app. */
@RunWith(RobolectricTestRunner::class)
class DidStartTest {

    companion object {
        private lateinit var api: AppServer
        private val did = LocalDidServer()

        @BeforeClass @JvmStatic
        fun startServers() {
            // The app server listens on fixed port 18080 for the whole class.
            api = AppServer.start(18080)
            did.start()
            // The properties must be set before FreshProcess.start runs in the test. The key goes
            // in as Base64 of its encoded bytes.
            System.setProperty("endpoint.did", did.baseUrl)
            System.setProperty("did.publicKey", Base64.getEncoder().encodeToString(did.publicKey.encoded))
        }

        @AfterClass @JvmStatic
        fun stopServers() {
            // The properties are cleared so that later test classes do not pick up this server's
            // endpoint.
            System.clearProperty("endpoint.did")
            System.clearProperty("did.publicKey")
            did.stop()
            testing.FreshProcess.stop(api)
        }
    }

    @Test
    fun pageOpensTheFormWithTheServersTexts() {
        testing.FreshProcess.start()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "host0001")
        // Resetting the agreement makes the splash screen show its privacy dialog, whose agree
        // button starts the rest of the app.
        PrivacyStore.setAgreed(false)
        // the launcher, then 同意 (agree) in the privacy dialog
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Idling the main looper runs posted work, so the privacy dialog's fragment is attached
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        (splash.supportFragmentManager.findFragmentByTag("privacy") as dialog.PrivacyDialog)
            .requireView().findViewById<Button>(R.id.bt_agree)!!.performClick()
        // Moving the clock ahead 350 ms runs the work the splash screen posted after agreement.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))

        val page = WebPage()
        // Without "type":"register", the call opens IdentityAuthenticateActivity and not the
        // registration form.
        page.call(1, "openDigitalVerify", """{"phoneNum":"13800138000"}""")
        val intent = shadowOf(page.activity).nextStartedActivity
        assertEquals(IdentityAuthenticateActivity::class.java.name, intent.component!!.className)
        val form = Robolectric.buildActivity(IdentityAuthenticateActivity::class.java, intent).setup().get()
        waitUntil { did.calls.isNotEmpty() && !form.binding.identityAuthenticateConfirmPrivacyTv.text.isNullOrEmpty() }
        assertEquals("继续即表示您同意《身份服务协议》。", form.binding.identityAuthenticateConfirmPrivacyTv.text.toString())
        // Opening the form makes exactly one DID request, the config fetch that supplies the
        // privacy text checked above.
        assertEquals(listOf("config/get"), did.calls)
    }
}
