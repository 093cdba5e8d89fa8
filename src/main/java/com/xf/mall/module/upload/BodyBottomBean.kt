/*
 * Holds note, circle and user ids with a position; the ids default to empty and the position to
 * null.
 */
package com.xf.mall.module.upload

import androidx.annotation.Keep

@Keep
data class BodyBottomBean(
    var note_id: String? = "",
    var circle_id: String? = "",
    var user_id: String? = "",
    var position: Int? = null,
)
