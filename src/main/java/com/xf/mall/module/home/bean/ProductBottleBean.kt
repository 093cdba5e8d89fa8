/*
 * Holds a collection's bottle data: id, product name, images, wine type string and nullable bottle
 * entries.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class ProductBottleBean(
    var collectionId: Int? = null,
    var productName: String? = null,
    var bottleImg: String? = null,
    var collectionImg: String? = null,
    var wineTypeEnum: String? = null,
    var bottleInfos: List<BottleInfoBean>? = null,
)
