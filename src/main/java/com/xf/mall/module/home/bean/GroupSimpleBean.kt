/*
 * Holds a group's avatar, id and name, each defaulting to null.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class GroupSimpleBean(
    var avatar: String? = null,
    var groupId: String? = null,
    var name: String? = null
)
