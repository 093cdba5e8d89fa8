/*
 * Holds group avatar, id, name, member and note counts, and type, each nullable and defaulting to
 * null.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class GroupSearchBean(
    var avatar: String? = null,
    var groupId: String? = null,
    var memberCount: Int? = null,
    var name: String? = null,
    var noteCount : Int? = null,
    var type: Int? = null
)
