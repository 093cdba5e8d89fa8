/*
 * Holds a reference entry: its id, title, numeric type, picture file id list and MediaBean video
 * list.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class ReferenceContentBean(
    var referenceId: String? = null,
    var referencePicFileIds: List<String>? = null,
    var referenceTitle: String? = null,
    var referenceType: Int? = null,
    var referenceVideos: List<MediaBean>? = null,
)
