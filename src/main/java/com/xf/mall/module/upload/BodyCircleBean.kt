/*
 * Pairs a circle id, which is empty by default, with a position that defaults to null.
 */
package com.xf.mall.module.upload

import androidx.annotation.Keep

@Keep
data class BodyCircleBean(
    var position: Int? = null,
    var circle_id: String? = "",
)
