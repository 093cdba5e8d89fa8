/*
 * Holds a user's avatar, nickname, id, follow flag and label list; every field defaults to null.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class NoteLikeUserBean(
    var avatar: String? = null,
    var expertLabels: List<String>? = null,
    var isFollowed: Boolean? = null,
    var nickName: String? = null,
    var userId: String? = null
)
