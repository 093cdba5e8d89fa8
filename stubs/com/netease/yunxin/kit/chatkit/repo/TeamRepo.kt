// Replacement of the chat kit's team repository (the kit is not served): FetchCallback forms of the team calls
// on the IM replacement's SDK services.
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberQueryOption
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import com.netease.yunxin.kit.chatkit.model.TeamMemberListResult
import com.netease.yunxin.kit.chatkit.model.TeamMemberWithUserInfo
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback

object TeamRepo {
    private val teamService get() = NIMClient.getService(V2NIMTeamService::class.java)

    private fun error(callback: FetchCallback<*>?) = V2NIMFailureCallback { e: V2NIMError -> callback?.onError(e.code, e.desc) }

    @JvmStatic
    fun getTeamInfo(teamId: String, callback: FetchCallback<in V2NIMTeam>?) {
        teamService.getTeamInfo(teamId, V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL, { callback?.onSuccess(it) }, error(callback))
    }

    @JvmStatic
    fun removeTeamMembers(teamId: String, teamType: V2NIMTeamType, accounts: List<String>, callback: FetchCallback<in Void?>?) {
        teamService.kickMember(teamId, teamType, accounts, { callback?.onSuccess(null) }, error(callback))
    }

    @JvmStatic
    fun leaveTeam(teamId: String, teamType: V2NIMTeamType, callback: FetchCallback<in Void?>?) {
        teamService.leaveTeam(teamId, teamType, { callback?.onSuccess(null) }, error(callback))
    }

    /** One page of members, each joined with its user info (null when the user is unknown). */
    @JvmStatic
    fun getTeamMemberListWithUserInfo(
        teamId: String,
        nextToken: String?,
        limit: Int,
        roleQueryType: V2NIMTeamMemberRoleQueryType,
        callback: FetchCallback<in TeamMemberListResult>?,
    ) {
        val option = V2NIMTeamMemberQueryOption().apply {
            this.roleQueryType = roleQueryType
            this.nextToken = nextToken ?: ""
            this.limit = limit
        }
        teamService.getTeamMemberList(teamId, V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL, option, { page ->
            if (page.memberList.isEmpty()) {
                callback?.onSuccess(TeamMemberListResult(page.isFinished, page.nextToken, ArrayList()))
                return@getTeamMemberList
            }
            NIMClient.getService(V2NIMUserService::class.java).getUserList(page.memberList.map { it.accountId }, { users ->
                val byId = users.associateBy { it.accountId }
                val rows = page.memberList.mapTo(ArrayList()) { TeamMemberWithUserInfo(it, byId[it.accountId]) }
                callback?.onSuccess(TeamMemberListResult(page.isFinished, page.nextToken, rows))
            }, error(callback))
        }, error(callback))
    }
}
