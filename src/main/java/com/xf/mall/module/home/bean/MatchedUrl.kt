/*
 * Pairs a url string with start and end ints, all defaulting to null.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class MatchedUrl(
    var start: Int? = null,
    var end: Int? = null,
    var url: String? = null
)
