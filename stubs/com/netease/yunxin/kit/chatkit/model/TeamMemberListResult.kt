// Replacement of the chat kit's member page (the kit is not served).
package com.netease.yunxin.kit.chatkit.model

class TeamMemberListResult(val finished: Boolean, val nextToken: String?, val memberList: List<TeamMemberWithUserInfo>?)
