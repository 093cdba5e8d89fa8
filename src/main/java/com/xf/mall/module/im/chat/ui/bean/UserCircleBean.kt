/*
 * Wraps a nullable TeamMemberWithUserInfo with an isJoined flag that defaults to false.
 */
package com.xf.mall.module.im.chat.ui.bean

import androidx.annotation.Keep
import com.netease.yunxin.kit.chatkit.model.TeamMemberWithUserInfo

@Keep
data class UserCircleBean(
    var isJoined: Boolean? = false,
    var teamMenberWithUserInfo: TeamMemberWithUserInfo? = null

) {
}
