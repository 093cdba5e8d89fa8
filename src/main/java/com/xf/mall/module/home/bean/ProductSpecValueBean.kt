/*
 * Holds one selectable product specification value, with nullable enable and selected flags.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class ProductSpecValueBean(
    var enable: Boolean? = null,
    var selected: Boolean? = null,
    var specValueId: String? = null,
    var specValueName: String? = null,
    var value: String? = null
)
