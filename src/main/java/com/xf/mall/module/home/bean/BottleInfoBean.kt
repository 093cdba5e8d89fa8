/*
 * Holds a nullable integer token id plus four nullable strings: bottle, batch and logistics codes
 * and production time.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class BottleInfoBean(
    var tokenId: Int? = null,
    var bottleCode: String? = null,
    var productionTime: String? = null,
    var batchCode: String? = null,
    var logisticsCode: String? = null
)
