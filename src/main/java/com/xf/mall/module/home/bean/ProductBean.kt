package com.xf.mall.module.home.bean

import androidx.annotation.Keep

/**
 * 商品简要信息
 */
@Keep
data class ProductBean(
    var coverImage: String? = null,
    var name: String? = null,
    var price: String? = null,
    var productId: String? = null,
    var productType: Int? = null,
    var productSubType: Int? = null,
    var skuId: String? = null
)
