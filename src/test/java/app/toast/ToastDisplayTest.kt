package app.toast

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import com.netease.libs.netoast.ToastApplication
import com.xf.meta.business_base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import toast.ToastDispatcher
import toast.WindowToast

@RunWith(RobolectricTestRunner::class)
class ToastDisplayTest {

    @Test
    fun startupInitializerSetsApplicationAndToastShowsText() {
        // Set by the androidx.startup provider from the manifest.
        assertEquals(RuntimeEnvironment.getApplication(), ToastApplication.getApplication())
        ToastDisplay.showShort("saved")
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast()
        assertNotNull(toast)
        assertEquals("saved", toast.view!!.findViewById<TextView>(R.id.tvw_message)!!.text.toString())
    }

    @Test
    fun notificationsOffUsesWindowToastOverTopActivity() {
        val app = RuntimeEnvironment.getApplication()
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(nm).setNotificationsEnabled(false)
        Robolectric.buildActivity(Activity::class.java).setup()
        ToastDispatcher.fallbackEnabled = false
        ToastDisplay.showLong("offline")
        val view = WindowToast.currentView
        assertNotNull(view)
        assertEquals("offline", view.findViewById<TextView>(R.id.tvw_message)!!.text.toString())
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
