/*
 * Pairs a skuId with a num count; either may be null.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class GoodThingItemBean(
    var skuId: String? = null,
    // 所选数量
    var num: Int? = null,
)
