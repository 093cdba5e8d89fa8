// Replacement of the IM SDK's member query option (the SDK is not served): role filter, page token, page size.
package com.netease.nimlib.sdk.v2.team.option;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType;

public class V2NIMTeamMemberQueryOption {
    private V2NIMTeamMemberRoleQueryType roleQueryType = V2NIMTeamMemberRoleQueryType.V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_ALL;
    private String nextToken = "";
    private int limit = 100;

    public V2NIMTeamMemberRoleQueryType getRoleQueryType() { return roleQueryType; }
    public void setRoleQueryType(V2NIMTeamMemberRoleQueryType roleQueryType) { this.roleQueryType = roleQueryType; }
    public String getNextToken() { return nextToken; }
    public void setNextToken(String nextToken) { this.nextToken = nextToken; }
    public int getLimit() { return limit; }
    public void setLimit(int limit) { this.limit = limit; }
}
