/*
 * Mutable width, height and colour values that default to a match-parent width, a 10.dp height and
 * white.
 */
package com.xf.mall.api.model.decoration

import android.graphics.Color
import android.view.ViewGroup
import androidx.annotation.ColorInt
import app.resource.dp

data class GlobalMarginDecoration(
    var width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    var height: Int = 10.dp,
    @ColorInt var color: Int = Color.WHITE
)
