package permission

import android.app.Application
import android.view.View
import com.xf.meta.business_base.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import privacy.PrivacyStore
import webpage.WebPage

/**
 * The page's "getAuthPermission" / "requestAuthPermission": refused before the privacy consent;
 * then the state of a permission, a request granted and one denied (no dialog), an unknown type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionJsTest {

    @After
    fun forgetConsent() = PrivacyStore.setAgreed(false) // the store outlives the test's app

    @Test
    fun permissionStateAndRequestsAfterPrivacyConsent() {
        val page = WebPage()
        PrivacyStore.setAgreed(false)
        page.call(1, "getAuthPermission", """{"type":"camera"}""")
        assertEquals(500 to "用户未同意隐私协议", answer(page, 1))

        PrivacyStore.setAgreed(true) // as the splash privacy dialog does
        page.call(2, "getAuthPermission", """{"type":"camera"}""")
        assertEquals(200 to """{"status":"noAuth"}""", answer(page, 2))
        page.call(3, "getAuthPermission", """{"type":"bluetooth"}""")
        assertEquals(500 to "权限不存在", answer(page, 3))

        page.call(4, "requestAuthPermission", """{"type":"camera"}""")
        assertNotNull(page.activity.findViewById<View>(R.id.a2)) // the rationale banner while asking
        page.answerPermissions(granted = true)
        assertEquals(200 to """{"status":"hasAuth"}""", answer(page, 4))
        assertNull(page.activity.findViewById<View>(R.id.a2))
        page.call(5, "getAuthPermission", """{"type":"camera"}""")
        assertEquals(200 to """{"status":"hasAuth"}""", answer(page, 5))

        page.call(6, "requestAuthPermission", """{"type":"microphone"}""")
        page.answerPermissions(granted = false)
        assertEquals(200 to """{"status":"noAuth"}""", answer(page, 6))
        assertNull(page.activity.findViewById<View>(R.id.a2))
    }

    /** (code, msg) of an error answer, or (200, data) of a success. */
    private fun answer(page: WebPage, id: Int): Pair<Int, String> {
        val result = com.google.gson.JsonParser.parseString(page.reply(id)!!.substringAfter("onMessage(").removeSuffix(")"))
            .asJsonObject.getAsJsonObject("result")
        val code = result.get("code").asInt
        return code to if (code == 200) result.get("data").toString() else result.get("msg").asString
    }
}
