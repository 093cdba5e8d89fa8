// Replacement of the IM SDK's member query filter (the SDK is not served).
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamMemberRoleQueryType {
    V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_ALL,
    V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_NORMAL,
    V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_MANAGER
}
