/*
 * Describes one spec: id, name, type string, nullable enable, multiple and required flags, and its
 * values.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class ProductSpecBean(
    var enable: Boolean? = null,
    var multiple: Boolean? = null,
    var required: Boolean? = null,
    var specId: String? = null,
    var specName: String? = null,
    var specValues: List<ProductSpecValueBean>? = null,
    var type: String? = null,
)
