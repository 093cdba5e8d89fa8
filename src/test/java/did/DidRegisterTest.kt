package did

import android.app.Application
import app.did.DidManager
import com.dorvatra.did.lib.ui.did.IdentityAuthRegisterDidActivity
import com.google.gson.JsonParser
import localserver.LocalDidServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import webpage.WebPage
import webpage.WebPage.Companion.waitUntil

/** DID registration with a phone number (the page's "openDigitalVerify" type register) against the local DID server. */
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
        val page = WebPage()
        page.call(4, "openDigitalVerify", """{"type":"register","phoneNum":"13800138000"}""")
        val screen = Robolectric.buildActivity(IdentityAuthRegisterDidActivity::class.java, shadowOf(page.activity).nextStartedActivity).setup().get()
        waitUntil { server.calls.contains("config/get") && !screen.binding.identityAuthenticateRegisterDidConfirmPrivacyTv.text.isNullOrEmpty() }
        assertEquals("138****8000", screen.binding.identityAuthenticateRegisterDidPhoneNumEt.text.toString())

        with(screen.binding) {
            identityAuthenticateRegisterDidNameEt.setText("Li Lei")
            identityAuthenticateRegisterDidIdentityNumEt.setText("110101199003071234")
            identityAuthenticateRegisterDidConfirmPrivacyIv.performClick()
            assertTrue(identityAuthenticateRegisterDidSubmitBtn.isClickable)
            identityAuthenticateRegisterDidSubmitBtn.performClick()
        }
        waitUntil { page.reply(4) != null }
        val result = JsonParser.parseString(page.reply(4)!!.substringAfter("onMessage(").removeSuffix(")")).asJsonObject.getAsJsonObject("result")
        assertEquals(200, result.get("code").asInt)
        assertEquals(server.didOf("110101199003071234"), result.getAsJsonObject("data").get("signDc").asString)
        assertEquals(listOf("config/get", "authenticate/check/e3", "did/createWithToken"), server.calls)
        assertTrue(screen.isFinishing)
    }

}
