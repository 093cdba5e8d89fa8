/*
 * Wraps a nullable mutable list of product bottle beans, null by default.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class BottleBean(
    var list: MutableList<ProductBottleBean>? = null
)
