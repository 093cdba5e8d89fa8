/*
 * Pairs one group id with a list of user ids.
 */
package com.xf.mall.module.im.chat.ui.bean

import androidx.annotation.Keep

@Keep
data class PostUserBean(
    var groupId: String? = null,
    var userIds: List<String>? = null
)
