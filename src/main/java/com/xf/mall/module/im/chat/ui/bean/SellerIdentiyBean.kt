/*
 * Pairs a nullable seller id with a nullable identity string.
 */
package com.xf.mall.module.im.chat.ui.bean

import androidx.annotation.Keep

@Keep
data class SellerIdentiyBean(
    var sellerId: String? = null,
    var identity: String? = null

    ) {
}
