/*
 * Holds a community user's profile fields and status flags, with every property nullable and
 * mutable so that an unset value stays null.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

/**
 * Every property defaults to null except newUserFlag, which starts as false.
 */
@Keep
data class CommunityUserBean(
    var avatar: String? = null,
    var expertLabels: MutableList<String>? = null,
    var isAgree: Boolean? = null,
    var isAgreePrairieFire: Boolean? = null,
    var isAssociationUser: Boolean? = null,
    var isCamera: Boolean? = null,
    var isOpenPersonalShelf: Boolean? = null,
    var isPublishedPurchaseNote: Boolean? = null,
    var isRewarded: Boolean? = null,
    var isVisitedGroup: Boolean? = null,
    var newUserFlag: Boolean? = false,
    var nickName: String? = null,
    var sellerIdentities: MutableList<SellerIdentityBean>? = null,
    var userId: String? = null
)
