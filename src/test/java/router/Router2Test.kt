/*
 * Each test starts logged out with a fresh FragmentActivity as host, drives Router2.navigate with
 * app-scheme URIs, and idles the main looper after each step before reading what the host started.
 * The login test checks the order: login is started for a result first, a cancelled result starts
 * nothing, and only an OK result starts the target. The other test checks a route taken by an
 * interceptor and a host with no route.
 */
package router

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.user.UserSession
import com.xf.mall.mediapreview.ui.MediaPreviewActivity
import com.xf.mall.module.user.LoginActivity
import com.xf.mall.webview.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Router2 in the running app: the route table from the manifest, the login gate, the global interceptors. */
@RunWith(RobolectricTestRunner::class)
class Router2Test {

    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        // Logging out first makes needLogin take effect whatever earlier tests did.
        UserSession.logout()
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loginGateOpensLoginFirstAndTheTargetOnlyAfterLoginSucceeds() {
        Router2.navigate(host, "xfsparkapp://webview?url=https%3A%2F%2Fpage.test%2Fa", needLogin = true)
        idle()
        // The login screen is started for a result, so receiveResult below can answer it.
        val login = shadowOf(host).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        // Cleared so that the later null check sees only what the cancel result starts.
        shadowOf(host).clearNextStartedActivities()

        shadowOf(host).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertNull(shadowOf(host).nextStartedActivity)

        Router2.navigate(host, "xfsparkapp://webview?url=https%3A%2F%2Fpage.test%2Fa", needLogin = true)
        idle()
        val again = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).clearNextStartedActivities()
        shadowOf(host).receiveResult(again.intent, Activity.RESULT_OK, null)
        idle()
        val web = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The url query parameter is percent-decoded on the way, so %3A%2F%2F arrives as "://".
        assertEquals("https://page.test/a", web.getStringExtra("url"))
    }

    @Test
    fun photosPreviewIsTakenByItsInterceptorAndUnknownHostsOpenNothing() {
        Router2.navigate(host, "xfsparkapp://photosPreview?config=%7B%22index%22%3A1%7D")
        idle()
        val preview = shadowOf(host).nextStartedActivity
        assertEquals(MediaPreviewActivity::class.java.name, preview.component!!.className)
        // The config parameter %7B%22index%22%3A1%7D decodes to {"index":1} and is passed under
        // CONFIG_KEY.
        assertEquals("{\"index\":1}", preview.getStringExtra(MediaPreviewActivity.CONFIG_KEY))

        Router2.navigate(host, "xfsparkapp://noSuchPage")
        idle()
        // An unknown host neither starts an activity nor throws.
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
