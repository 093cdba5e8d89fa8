/*
 * Holds a cover image and a file id, both nullable and defaulting to null.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class MediaBean(
    var coverImage: String? = null,
    var fileId: String? = null // 文件 Id
)
