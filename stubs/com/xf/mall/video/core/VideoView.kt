// Stand-in for the video engine's global init (the player SDK is not served; the player view
// itself is com.xf.mall.videoplayer.view.VideoView): keeps the application.
package com.xf.mall.video.core

import android.app.Application

object VideoView {
    var application: Application? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}
