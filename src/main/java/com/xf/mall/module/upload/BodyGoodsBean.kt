/*
 * Pairs a goods type and id with a note, its author and its content type.
 */
package com.xf.mall.module.upload

import androidx.annotation.Keep

@Keep
data class BodyGoodsBean(
    var goods_type: Int? = null,
    var goods_id: String? = "",
    var author_uid: String? = "",
    var note_id: String? = "",
    var content_type: Int? = null
)
