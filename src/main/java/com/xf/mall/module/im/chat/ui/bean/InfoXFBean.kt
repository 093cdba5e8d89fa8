/*
 * Plain holder for one user's profile: id, nickname, avatar, labels, seller identities and several
 * yes/no flags.
 */
package com.xf.mall.module.im.chat.ui.bean

import androidx.annotation.Keep

/**
 * Every field defaults to null, the Boolean flags included, so null and false must be treated as
 * different values.
 */
@Keep
data class InfoXFBean(
    var userId: String? = null,
    var nickName: String? = null,
    var avatar: String? = null,
    var expertLabels: List<String>? = null,
    var isAgree: Boolean? = null,
    var isAgreePrairieFire: Boolean? = null,
    var isCamera: Boolean? = null,
    var isRewarded: Boolean? = null,
    var isPublishedPurchaseNote: Boolean? = null,
    var sellerIdentities: List<SellerIdentiyBean>? = null
)
