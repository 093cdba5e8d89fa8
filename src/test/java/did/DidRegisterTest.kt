/*
 * Drives DID registration from a web page's "openDigitalVerify" call to the reply the page gets
 * back, against a LocalDidServer that records each request path in order. Each test registers one
 * identity, points DidManager at the server, then uses submit to open the registration form, fill
 * it, consent and submit. The tests then follow one branch: a matching phone goes straight to DID
 * creation, a different phone goes through the face screen, and a refused camera ends without
 * creation. The helpers click and result wait for dialogs to appear and unwrap the page's reply.
 */
package did

import android.Manifest
import android.app.Application
import android.view.View
import app.did.DidErrorCode
import app.did.DidManager
import com.dorvatra.did.lib.ui.did.DetectFaceForDidActivity
import com.dorvatra.did.lib.ui.did.IdentityAuthRegisterDidActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.xf.meta.business_base.R
import localserver.LocalDidServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import webpage.WebPage
import webpage.WebPage.Companion.answerPermissions
import webpage.WebPage.Companion.waitUntil

/**
 * DID registration (the page's "openDigitalVerify" type register) against the local DID server:
 * with a matching phone; through the face check when the phone doesn't match; camera refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DidRegisterTest {

    /**
     * A new server starts with each test instance and is stopped in stop, so the recorded calls
     * and identities never carry over between tests.
     */
    private val server = LocalDidServer().start()
    private lateinit var page: WebPage

    @Before
    fun setUp() {
        // Only this phone matches the identity, so the tests choose their branch by the phone they
        // pass to submit: this number, another number, or none.
        server.addIdentity("Li Lei", "110101199003071234", "13800138000")
        // DidManager must hold the server's base URL and key before the page makes its first call.
        DidManager.token = server.baseUrl
        DidManager.publicKey = server.publicKey
        page = WebPage()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun registersDidWithPhone() {
        val screen = submit(4, "13800138000")
        // The form shows the page's phone masked: the first 3 and last 4 digits of 13800138000 are
        // kept, giving 138****8000.
        assertEquals("138****8000", screen.binding.identityAuthenticateRegisterDidPhoneNumEt.text.toString())
        // The reply comes back asynchronously, so the check polls until the page has an answer for
        // call id 4.
        waitUntil { page.reply(4) != null }
        assertEquals(server.didOf("110101199003071234"), result(4).getAsJsonObject("data").get("signDc").asString)
        // The exact list shows that a matching phone needs no face check: after config/get and the
        // e3 check comes DID creation.
        assertEquals(listOf("config/get", "authenticate/check/e3", "did/createWithToken"), server.calls)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun registersDidThroughFaceCheckWhenPhoneDoesNotMatch() {
        // Camera permission is granted up front, so the face screen can go ahead without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = submit(5, "13900000000")
        click(R.id.dialog_detect_face_tip_confirm_btn)
        // Robolectric only records the face screen's intent, so the test builds the activity from
        // the intent the form started.
        Robolectric.buildActivity(DetectFaceForDidActivity::class.java, shadowOf(screen).nextStartedActivity).setup()
        waitUntil { page.reply(5) != null }
        assertEquals(server.didOf("110101199003071234"), result(5).getAsJsonObject("data").get("signDc").asString)
        // The e2 check follows the failed e3 check, and the face screen adds a second config/get
        // and the live check before creation.
        assertEquals(listOf("config/get", "authenticate/check/e3", "authenticate/check/e2", "config/get",
            "authenticate/check/live", "did/createWithToken"), server.calls)
    }

    @Test
    fun cameraRefusedEndsAsUserExit() {
        // A null phone leaves phoneNum out of the request, so the face tip dialog comes up after
        // submit.
        val screen = submit(6, null)
        click(R.id.dialog_detect_face_tip_confirm_btn)
        answerPermissions(screen, granted = false)
        click(R.id.dialog_camera_permission_cancel_btn)
        waitUntil { page.reply(6) != null }
        // Refusing the camera and then cancelling the permission dialog ends as USER_EXIT with
        // isSuccess false, and no DID is ever created.
        assertEquals(DidErrorCode.USER_EXIT.code, result(6).get("code").asInt)
        assertFalse(result(6).getAsJsonObject("data").get("isSuccess").asBoolean)
        assertFalse(server.calls.contains("did/createWithToken"))
    }

    /** The page starts registration; the form is filled, consented and submitted. */
    private fun submit(id: Int, phone: String?): IdentityAuthRegisterDidActivity {
        // With a phone the arguments are {"type":"register","phoneNum":"13900000000"}; with null
        // the let yields null and the elvis adds nothing, giving {"type":"register"}.
        page.call(id, "openDigitalVerify", """{"type":"register"${phone?.let { ",\"phoneNum\":\"$it\"" } ?: ""}}""")
        val screen = Robolectric.buildActivity(IdentityAuthRegisterDidActivity::class.java, shadowOf(page.activity).nextStartedActivity).setup().get()
        // Typing waits until the config has loaded and the privacy text is set, so the form is
        // ready.
        waitUntil { server.calls.contains("config/get") && !screen.binding.identityAuthenticateRegisterDidConfirmPrivacyTv.text.isNullOrEmpty() }
        with(screen.binding) {
            identityAuthenticateRegisterDidNameEt.setText("Li Lei")
            identityAuthenticateRegisterDidIdentityNumEt.setText("110101199003071234")
            // The submit button stays unclickable until the consent icon is tapped.
            assertFalse("no consent", identityAuthenticateRegisterDidSubmitBtn.isClickable)
            identityAuthenticateRegisterDidConfirmPrivacyIv.performClick()
            assertTrue(identityAuthenticateRegisterDidSubmitBtn.isClickable)
            identityAuthenticateRegisterDidSubmitBtn.performClick()
        }
        return screen
    }

    private fun click(id: Int) {
        // Dialogs open asynchronously, so this waits until the latest one is showing and holds the
        // wanted view before clicking it.
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
    }

    /**
     * The reply is script text of the form ...onMessage({...}). Text after "onMessage(" minus the
     * closing ")" is the JSON, from which the "result" object is taken.
     */
    private fun result(id: Int): JsonObject =
        JsonParser.parseString(page.reply(id)!!.substringAfter("onMessage(").removeSuffix(")")).asJsonObject.getAsJsonObject("result")
}
