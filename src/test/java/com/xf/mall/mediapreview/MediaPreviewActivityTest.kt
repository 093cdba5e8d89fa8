/*
 * Starts MediaPreviewActivity through startWithList from a plain caller activity. The started
 * intent is fed back into a new MediaPreviewActivity, so the preview reads exactly what
 * startWithList put in. A config whose pics array is empty makes the activity finish during setup.
 */
package com.xf.mall.mediapreview

import android.app.Application
import android.content.Intent
import android.view.View
import com.xf.mall.mediapreview.bean.MediaInfoModel
import com.xf.mall.mediapreview.ui.MediaPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The preview opened through startWithList: pager indicator at the given page; a config without pictures closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaPreviewActivityTest {
    @Test
    fun listOpensAtPositionAndEmptyConfigCloses() {
        val app = RuntimeEnvironment.getApplication()
        val pics = listOf(MediaInfoModel("http://127.0.0.1/a.png", null), MediaInfoModel("http://127.0.0.1/b.png", null))
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Position 1 of two pictures: the indicator counts from one, so it reads "2/2".
        MediaPreviewActivity.startWithList(caller, pics, 1)
        val started = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(MediaPreviewActivity::class.java, started).setup().get()
        val indicator = activity.findViewById<android.widget.TextView>(res.R.id.tvPagerIndicator)!!
        assertEquals(View.VISIBLE, indicator.visibility)
        assertEquals("2/2", indicator.text.toString())

        // Passes the config JSON straight under CONFIG_KEY, skipping startWithList.
        val empty = Intent(app, MediaPreviewActivity::class.java).putExtra(MediaPreviewActivity.CONFIG_KEY, "{\"pics\":[]}")
        assertTrue(Robolectric.buildActivity(MediaPreviewActivity::class.java, empty).setup().get().isFinishing)
    }
}
