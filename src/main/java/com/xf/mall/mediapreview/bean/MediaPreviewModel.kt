/*
 * Preview config holding the start page and items, serialized to JSON to launch the viewer.
 */
package com.xf.mall.mediapreview.bean

import androidx.annotation.Keep

@Keep
data class MediaPreviewModel(
    val currentPosition: Int? = null,
    val pics: List<MediaInfoModel>? = null
)
