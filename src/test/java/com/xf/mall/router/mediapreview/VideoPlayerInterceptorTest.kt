/*
 * Checks that a router url for the video player host ends in VideoPlayerActivity with its title
 * and source. The test initialises the app context and the component router, registers the
 * business_base module so its global interceptor is active, then forwards the url from a bare
 * Activity. The started intent is built into the player screen while ShadowMediaPlayer records the
 * player it creates.
 */
package com.xf.mall.router.mediapreview

import android.app.Activity
import android.app.Application
import com.xf.mall.videoplayer.VideoPlayerActivity
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.application.ModuleManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** A router link to the video host is taken over by the global interceptor and opens the player, which shows the title and plays the url. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerInterceptorTest {
    @Test
    fun videoLinkOpensPlayer() {
        val app = RuntimeEnvironment.getApplication()
        core.AppContext.init(app)
        Component.init(false, com.xiaojinzi.component.Config.with(app).build())
        // Registering business_base is what brings in the global interceptor the link relies on.
        ModuleManager.getInstance().register("business_base")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

        Router.with(caller).url("xfsparkapp://videoplayer?url=http%3A%2F%2F127.0.0.1%2Fv.mp4&title=Clip").forward()

        val started = shadowOf(caller).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component!!.className)
        val clip = DataSource.toDataSource("http://127.0.0.1/v.mp4")
        // Media info is added before the screen is built so the shadow player accepts this source
        // when it is set.
        ShadowMediaPlayer.addMediaInfo(clip, ShadowMediaPlayer.MediaInfo())
        var player: ShadowMediaPlayer? = null
        // The create listener keeps the shadow of the player the screen makes, to read its
        // dataSource afterwards.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        val screen = Robolectric.buildActivity(VideoPlayerActivity::class.java, started).setup().get()
        assertEquals("Clip", screen.binding.tvTitle.text.toString())
        assertEquals(clip, player!!.dataSource)
    }
}
