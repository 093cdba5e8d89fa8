/*
 * Plays the web page's openDigitalVerify call through the DID screens against a LocalDidServer
 * started for each test. setUp registers one identity on the server, points DidManager at it and
 * grants the camera, and a fresh WebPage sends the calls and collects the JSON-RPC replies by id.
 * Each screen is reached with open or next, which poll for the started intent and build that
 * activity, and click waits for the dialog holding a view before pressing it. A call without did
 * creates one; a call with did asks for the password, and the stored certificate or the face check
 * supplies it. server.calls records the endpoints reached, in order, which several tests assert.
 */
package did

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.prefs.PrefsStore
import app.util.AesUtils
import app.util.md5Hex
import app.did.DidManager
import com.dorvatra.did.lib.ui.WebViewActivity
import com.dorvatra.did.lib.ui.face.DetectFaceActivity
import com.dorvatra.did.lib.ui.identity.IdentityAuthenticateActivity
import com.dorvatra.did.lib.ui.pwd.set.SetPwdActivity
import com.dorvatra.did.lib.ui.pwd.verify.VerifyPwdActivity
import com.google.gson.JsonParser
import com.netease.nis.alivedetected.AliveDetector
import com.xf.meta.business_base.R
import localserver.LocalDidServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import webpage.WebPage
import webpage.WebPage.Companion.answerPermissions
import webpage.WebPage.Companion.waitUntil
import java.net.URL

/**
 * The page's "openDigitalVerify" against the local DID server: create a DID (form → face → set
 * password → certificate stored), retrieve the certificate with the password, reset a forgotten one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DidFlowTest {

    /**
     * Built with the test instance, so each test has its own server; stop closes it after the
     * test.
     */
    private val server = LocalDidServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var page: WebPage

    @Before
    fun setUp() {
        server.addIdentity(NAME, ID, PHONE)
        // DidManager reads the server's base url from token and its public key from publicKey.
        DidManager.token = server.baseUrl
        DidManager.publicKey = server.publicKey
        // The camera is granted by default; the denial test takes it back.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        page = WebPage()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun createsDidThroughFormFaceAndPassword() {
        // Only phoneNum and no did, so the create flow starts.
        page.call(1, "openDigitalVerify", """{"phoneNum":"$PHONE"}""")
        val form = open<IdentityAuthenticateActivity>(page.activity)
        // Waits for the privacy text, which the form fills in asynchronously.
        waitUntil { !form.binding.identityAuthenticateConfirmPrivacyTv.text.isNullOrEmpty() }
        with(form.binding) {
            // The phone is shown masked: the first three and last four digits are kept and the
            // middle four starred.
            assertEquals("138****8000", identityAuthenticatePhoneNumEt.text.toString())
            identityAuthenticateNameEt.setText(NAME)
            // This click ticks consent; each later click toggles it.
            identityAuthenticateConfirmPrivacyIv.performClick()
            // Submit stays unclickable until name, ID number and consent are all present.
            assertFalse("empty ID number", identityAuthenticateSubmitBtn.isClickable)
            identityAuthenticateIdentityNumEt.setText(ID)
            identityAuthenticateNameEt.setText("")
            assertFalse("empty name", identityAuthenticateSubmitBtn.isClickable)
            identityAuthenticateNameEt.setText(NAME)
            identityAuthenticateConfirmPrivacyIv.performClick()
            assertFalse("no consent", identityAuthenticateSubmitBtn.isClickable)
            identityAuthenticateConfirmPrivacyIv.performClick()
            assertTrue(identityAuthenticateSubmitBtn.isClickable)
        }
        // Makes the next liveness check fail.
        AliveDetector.nextPassed = false
        val face = toFace(form)
        // A failed liveness check sends no token: the failure dialog offers a retry.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_detect_face_failed_confirm_btn) != null }
        // The failed check reached no live-check endpoint.
        assertFalse(server.calls.contains("authenticate/check/live"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_detect_face_failed_confirm_btn)!!.performClick()
        // After the retry the flow goes on to setting the password.
        val setPwd = next<SetPwdActivity>(face)

        with(setPwd.binding) {
            setPwdEt.setText("1357")
            setConfirmPwdEt.setText("1357")
            setPwdSubmitBtn.performClick()
            // Four digits are refused as too short, and no request is sent.
            assertEquals(app.getString(R.string.pwd_length_error), ShadowToast.getTextOfLatestToast())
            setPwdEt.setText("135790")
            setConfirmPwdEt.setText("135791")
            setPwdSubmitBtn.performClick()
            // Mismatched entries are refused; neither attempt reached sp/set.
            assertEquals(app.getString(R.string.pwd_mismatch), ShadowToast.getTextOfLatestToast())
            assertFalse(server.calls.contains("sp/set"))
            setConfirmPwdEt.setText("135790")
            setPwdSubmitBtn.performClick()
        }
        waitUntil { page.reply(1) != null }
        val did = server.didOf(ID)!!
        // The reply's signDc is the DID the server made for this ID number.
        assertEquals(did, data(page.reply(1)!!).get("signDc").asString)
        assertEquals("135790", server.passwordOf(did))
        // The certificate is kept in prefs under certificate_ plus the DID, encrypted with md5Hex
        // of the password.
        val stored = PrefsStore(app).getPref("certificate_$did", "")
        assertEquals(did, JsonParser.parseString(AesUtils.decrypt(stored, "135790".md5Hex())).asJsonObject.get("did").asString)
        // SetPwdActivity has finished by the time the reply arrives.
        assertTrue(setPwd.isFinishing)
    }

    @Test
    fun cameraDeniedThenGrantedInSettingsGoesOnToFaceCheck() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        page.call(9, "openDigitalVerify", """{"phoneNum":"$PHONE"}""")
        val form = open<IdentityAuthenticateActivity>(page.activity)
        waitUntil { !form.binding.identityAuthenticateConfirmPrivacyTv.text.isNullOrEmpty() }
        fillForm(form)
        form.binding.identityAuthenticateSubmitBtn.performClick()
        // The denied path runs in this order: the face tip, the camera-use tip, the system request
        // answered with denial, then the permission dialog, whose confirm opens the app's details
        // settings for a result.
        click(R.id.dialog_detect_face_tip_confirm_btn)
        click(R.id.dialog_camera_use_tip_confirm_btn)
        answerPermissions(form, granted = false)
        click(R.id.dialog_camera_permission_confirm_btn)
        val settings = shadowOf(form).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        // Granted while the settings screen is up, as a user would there.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA) // the user allows it there
        // Settings returns RESULT_CANCELED; the form checks the permission again and opens the
        // face check.
        shadowOf(form).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        next<DetectFaceActivity>(form)
    }

    @Test
    fun privacyLinkOpensProtocolPage() {
        page.call(8, "openDigitalVerify", """{"phoneNum":"$PHONE"}""")
        val form = open<IdentityAuthenticateActivity>(page.activity)
        waitUntil { !form.binding.identityAuthenticateConfirmPrivacyTv.text.isNullOrEmpty() }
        val text = form.binding.identityAuthenticateConfirmPrivacyTv.text as Spanned
        // Exactly one clickable span, covering only the agreement title.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("《身份服务协议》", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
        link.onClick(form.binding.identityAuthenticateConfirmPrivacyTv)
        val protocol = open<WebViewActivity>(form)
        // The protocol screen loads the server's protocol page by url.
        assertEquals("${server.baseUrl}/protocol/identity", shadowOf(protocol.binding.webView).lastLoadedUrl)
        // Read over HTTP directly, since Robolectric's WebView fetches nothing.
        val html = URL("${server.baseUrl}/protocol/identity").readText()
        assertTrue(html.contains("<title>《身份服务协议》</title>"))
    }

    @Test
    fun retrievesCertificateWithPasswordAfterWrongOneRefused() {
        val did = createDid("135790")
        // Cleared so calls holds only this retrieval's requests.
        server.calls.clear()
        page.call(2, "openDigitalVerify", """{"did":"$did","phoneNum":"$PHONE"}""")
        val verify = open<VerifyPwdActivity>(page.activity)
        verify.binding.verifyPwdEt.setText("246801")
        verify.binding.verifyPwdConfirmBtn.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "密码错误" }
        // A wrong password gives a toast and no reply; the screen stays open for another try.
        assertNull(page.reply(2))
        assertFalse(verify.isFinishing)

        verify.binding.verifyPwdEt.setText("135790")
        verify.binding.verifyPwdConfirmBtn.performClick()
        waitUntil { page.reply(2) != null }
        assertEquals(did, data(page.reply(2)!!).get("signDc").asString)
        // One sp/valid per attempt, then cert/valid once the password passes.
        assertEquals(listOf("sp/valid", "sp/valid", "cert/valid"), server.calls)
    }

    @Test
    fun retrievesCertificateWithoutStoredCopyThroughFaceCheck() {
        val did = createDid("135790")
        // Without the stored copy the password alone is not enough: the flow goes through the form
        // and the face check.
        PrefsStore(app).removeAll("certificate_$did") // another device: no certificate kept
        server.calls.clear()
        page.call(7, "openDigitalVerify", """{"did":"$did","phoneNum":"$PHONE"}""")
        val verify = open<VerifyPwdActivity>(page.activity)
        verify.binding.verifyPwdEt.setText("135790")
        verify.binding.verifyPwdConfirmBtn.performClick()
        val form = next<IdentityAuthenticateActivity>(verify)
        waitUntil { !form.binding.identityAuthenticateConfirmPrivacyTv.text.isNullOrEmpty() }
        fillForm(form)
        toFace(form)
        waitUntil { page.reply(7) != null }
        assertEquals(did, data(page.reply(7)!!).get("signDc").asString)
        // containsAll leaves the order and any extra calls unchecked.
        assertTrue(server.calls.containsAll(listOf("sp/valid", "did/valid", "authenticate/check/live", "cert/e4")))
        // The certificate fetched from the server is stored again.
        assertTrue(PrefsStore(app).getPref("certificate_$did", "").isNotEmpty())
    }

    @Test
    fun resetsForgottenPassword() {
        val did = createDid("135790")
        page.call(3, "openDigitalVerify", """{"did":"$did","phoneNum":"$PHONE"}""")
        val verify = open<VerifyPwdActivity>(page.activity)
        // The forget link leads to the form, then the face check, then a new password.
        verify.binding.verifyPwdForgetTv.performClick()
        val form = next<IdentityAuthenticateActivity>(verify)
        waitUntil { !form.binding.identityAuthenticateConfirmPrivacyTv.text.isNullOrEmpty() }
        fillForm(form)
        val setPwd = next<SetPwdActivity>(toFace(form))
        setPwd.binding.setPwdEt.setText("975310")
        setPwd.binding.setConfirmPwdEt.setText("975310")
        setPwd.binding.setPwdSubmitBtn.performClick()
        waitUntil { page.reply(3) != null }
        assertEquals(did, data(page.reply(3)!!).get("signDc").asString)
        assertEquals("975310", server.passwordOf(did))
        // The reset goes through did/valid and sp/reset.
        assertTrue(server.calls.containsAll(listOf("did/valid", "sp/reset")))
    }

    /** Runs the create flow as the page starts it and returns the new DID. */
    private fun createDid(password: String): String {
        // Id 100 keeps this reply apart from the test's own call ids.
        page.call(100, "openDigitalVerify", """{"phoneNum":"$PHONE"}""")
        val form = open<IdentityAuthenticateActivity>(page.activity)
        waitUntil { !form.binding.identityAuthenticateConfirmPrivacyTv.text.isNullOrEmpty() }
        fillForm(form)
        val setPwd = next<SetPwdActivity>(toFace(form))
        setPwd.binding.setPwdEt.setText(password)
        setPwd.binding.setConfirmPwdEt.setText(password)
        setPwd.binding.setPwdSubmitBtn.performClick()
        // Once the reply has arrived, the server has issued the DID read next.
        waitUntil { page.reply(100) != null }
        return server.didOf(ID)!!
    }

    private fun fillForm(form: IdentityAuthenticateActivity) = with(form.binding) {
        identityAuthenticateNameEt.setText(NAME)
        identityAuthenticateIdentityNumEt.setText(ID)
        identityAuthenticateConfirmPrivacyIv.performClick()
    }

    /** Submits the form, confirms the face tip and the camera tip, and opens the face check. */
    private fun toFace(form: IdentityAuthenticateActivity): DetectFaceActivity {
        form.binding.identityAuthenticateSubmitBtn.performClick()
        click(R.id.dialog_detect_face_tip_confirm_btn)
        click(R.id.dialog_camera_use_tip_confirm_btn)
        return next(form)
    }

    private fun click(id: Int) {
        // Dialogs follow one another, so it waits until the latest showing one contains the wanted
        // view.
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
    }

    private inline fun <reified T : Activity> open(from: Activity): T {
        var intent: Intent? = null
        // Polls until an activity is started and keeps its intent.
        waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(T::class.java.name, intent!!.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private inline fun <reified T : Activity> next(from: Activity): T = open(from)

    /**
     * Cuts the JSON out of the evaluated script, between onMessage( and the final ), checks code
     * 200 and returns data; a reply ending
     * onMessage({...,"result":{"code":200,...,"data":{"signDc":...}}}) gives the object holding
     * signDc.
     */
    private fun data(reply: String) = JsonParser.parseString(reply.substringAfter("onMessage(").removeSuffix(")"))
        .asJsonObject.getAsJsonObject("result").also { assertEquals(200, it.get("code").asInt) }.getAsJsonObject("data")

    companion object {
        // One identity shared by every test: setUp registers it on the server and fillForm types
        // it in.
        const val NAME = "Li Lei"
        const val ID = "110101199003071234"
        const val PHONE = "13800138000"
    }
}
