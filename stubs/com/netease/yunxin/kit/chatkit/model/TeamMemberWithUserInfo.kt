// Replacement of the chat kit's team member row (the kit is not served): the member and its user info.
package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember
import com.netease.nimlib.sdk.v2.user.V2NIMUser

open class TeamMemberWithUserInfo(val teamMember: V2NIMTeamMember, var userInfo: V2NIMUser?)
