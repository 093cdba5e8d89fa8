package did

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.did.DidCallback
import app.did.DidManager
import app.did.DorvaTraResult
import com.dorvatra.did.lib.export.DorvaTraDidException
import com.dorvatra.did.lib.ui.did.IdentityAuthRegisterDidActivity
import localserver.LocalDidServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** DID registration with a phone number (DidManager.startRegister) against the local DID server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DidRegisterTest {

    private val server = LocalDidServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun registersDidWithPhone() {
        server.addIdentity("Li Lei", "110101199003071234", "13800138000")
        DidManager.token = server.baseUrl
        DidManager.publicKey = server.publicKey
        var done: DorvaTraResult? = null
        var error: DorvaTraDidException? = null
        val host = Robolectric.setupActivity(Activity::class.java)
        DidManager.startRegister(host, "13800138000", object : DidCallback {
            override fun onError(exception: DorvaTraDidException, timestamp: Long) { error = exception }
            override fun onSuccess(result: DorvaTraResult, timestamp: Long) { done = result }
        })
        val screen = Robolectric.buildActivity(IdentityAuthRegisterDidActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitUntil { server.calls.contains("config/get") && !screen.binding.identityAuthenticateRegisterDidConfirmPrivacyTv.text.isNullOrEmpty() }
        assertEquals("138****8000", screen.binding.identityAuthenticateRegisterDidPhoneNumEt.text.toString())

        with(screen.binding) {
            identityAuthenticateRegisterDidNameEt.setText("Li Lei")
            identityAuthenticateRegisterDidIdentityNumEt.setText("110101199003071234")
            identityAuthenticateRegisterDidConfirmPrivacyIv.performClick()
            assertTrue(identityAuthenticateRegisterDidSubmitBtn.isClickable)
            identityAuthenticateRegisterDidSubmitBtn.performClick()
        }
        waitUntil { done != null || error != null }
        val result = done
        assertNull(error)
        assertEquals(server.didOf("110101199003071234"), result!!.did)
        assertEquals("110101********1234", result.desensitizedIdentityNum)
        assertEquals(listOf("config/get", "authenticate/check/e3", "did/createWithToken"), server.calls)
        assertTrue(screen.isFinishing)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
