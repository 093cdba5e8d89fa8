// Replacement of the IM SDK's team member role (the SDK is not served).
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamMemberRole {
    V2NIM_TEAM_MEMBER_ROLE_NORMAL,
    V2NIM_TEAM_MEMBER_ROLE_OWNER,
    V2NIM_TEAM_MEMBER_ROLE_MANAGER
}
