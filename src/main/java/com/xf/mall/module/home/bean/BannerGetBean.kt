/*
 * Pairs a participant count, kept as a string, with a mutable banner list.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class BannerGetBean(
    var participantCount: String? = null,
    var banners: MutableList<BannerBean>? = null
)
