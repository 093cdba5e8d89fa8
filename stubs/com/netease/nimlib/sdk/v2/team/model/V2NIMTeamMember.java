// Replacement of the IM SDK's team member (the SDK is not served).
package com.netease.nimlib.sdk.v2.team.model;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

/**
 * Unlike the SDK's member, no team nickname, extension or chat-ban flag is kept here.
 */
public class V2NIMTeamMember {
    private final String teamId;
    private final V2NIMTeamType teamType;
    private final String accountId;
    private final V2NIMTeamMemberRole memberRole;
    private final long joinTime;

    public V2NIMTeamMember(String teamId, V2NIMTeamType teamType, String accountId, V2NIMTeamMemberRole memberRole, long joinTime) {
        this.teamId = teamId;
        this.teamType = teamType;
        this.accountId = accountId;
        this.memberRole = memberRole;
        this.joinTime = joinTime;
    }

    public String getTeamId() { return teamId; }
    public V2NIMTeamType getTeamType() { return teamType; }
    public String getAccountId() { return accountId; }
    public V2NIMTeamMemberRole getMemberRole() { return memberRole; }
    public long getJoinTime() { return joinTime; }
}
