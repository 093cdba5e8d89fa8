/*
 * Holds a nullable avatar, nickname and Long user id, each defaulting to null.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class VotePluginOptionVoterBean(
    var avatar: String? = null,
    var nickName: String? = null,
    var userId: Long? = null,
)
