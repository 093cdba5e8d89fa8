/*
 * Three reassignable, nullable string ids, each empty unless given a value.
 */
package com.xf.mall.module.upload

import androidx.annotation.Keep

@Keep
data class BodyWishBean(
    var note_id: String?="",
    var circle_id: String?="",
    var user_id: String?=""
)
