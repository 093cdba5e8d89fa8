/*
 * Pairs a banner position with a note id and type; both strings default to empty.
 */
package com.xf.mall.module.upload

import androidx.annotation.Keep

@Keep
data class BodyBannerBean(
    var position: Int? = null,
    var note_id: String? = "",
    var note_type: String? = "",
)
