/*
 * Holds the URL and optional title of a video to play.
 */
package com.xf.mall.videoplayer.model

import androidx.annotation.Keep

@Keep
data class VideoPlayParamModel(
    var url: String,
    var title: String? = null,
)
