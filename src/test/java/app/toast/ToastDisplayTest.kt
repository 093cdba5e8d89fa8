/*
 * Shows a short toast through `ToastDisplay` and checks that it appears as a system toast with its
 * text in the app's own layout. With notifications turned off, a long toast goes instead into a
 * view added over the top activity. That view is checked for its text, for leaving the system
 * toast count at one, and for being removed after the long duration.
 */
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import toast.WindowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToastDisplayTest {

    @Test
    fun toastShowsAsSystemToastAndAsWindowToastWhenNotificationsAreOff() {
        val app = RuntimeEnvironment.getApplication()
        // Android creates manifest providers at process start, Robolectric on first use: the
        // androidx.startup provider runs ToastApplication, named in the manifest.
        app.contentResolver.acquireContentProviderClient("com.xf.meta.business_base.androidx-startup")!!.close()
        assertEquals(app, ToastApplication.getApplication())
        // A resumed activity has to exist for the window toast to be placed over.
        Robolectric.buildActivity(Activity::class.java).setup()

        ToastDisplay.showShort("saved")
        shadowOf(Looper.getMainLooper()).idle()
        // Idling the main looper first lets the posted show run, so the latest toast is the one
        // just shown.
        val toast = ShadowToast.getLatestToast()
        assertNotNull(toast)
        assertEquals("saved", toast.view!!.findViewById<TextView>(R.id.tvw_message)!!.text.toString())

        // With notifications off, the text goes into a view over the tracked top activity.
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(nm).setNotificationsEnabled(false)
        ToastDisplay.showLong("offline")
        val view = WindowToast.currentView
        assertNotNull(view)
        assertNotNull(view.parent)
        assertEquals("offline", view.findViewById<TextView>(R.id.tvw_message)!!.text.toString())
        // The count stays at 1, so the second toast did not go through the system toast.
        assertEquals(1, ShadowToast.shownToastCount())
        // A long toast leaves its window after 2 s (its timer runs on the wall clock).
        Thread.sleep(2300)
        shadowOf(Looper.getMainLooper()).idle()
        // A detached view has no parent, which shows the window toast has been taken down.
        assertNull(view.parent)
    }
}
