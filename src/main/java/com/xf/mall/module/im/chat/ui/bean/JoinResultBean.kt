/*
 * Pairs a group id and a user id with a joined flag.
 */
package com.xf.mall.module.im.chat.ui.bean

import androidx.annotation.Keep

/**
 * isJoined starts as false rather than null.
 */
@Keep
data class JoinResultBean(
    var groupId: String? = null,
    var isJoined: Boolean? = false,
    var userId: String? = null
)
