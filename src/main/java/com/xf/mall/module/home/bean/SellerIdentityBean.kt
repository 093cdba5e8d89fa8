/*
 * Pairs a seller id with an identity string, both nullable.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class SellerIdentityBean(
    var identity: String? = null,
    var sellerId: String? = null
)
