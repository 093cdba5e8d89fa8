/*
 * Holds text placed before and after an image URL, each part optional.
 */
package com.xf.mall.module.im.chat.ui.bean

import androidx.annotation.Keep

@Keep
data class NoticeBean(
    var prefixContent: String? = null,
    var imageUrl: String? = null,
    var suffixContent: String? = null
)
