// Replacement of the IM SDK's member page (the SDK is not served).
package com.netease.nimlib.sdk.v2.team.result;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;

import java.util.List;

public class V2NIMTeamMemberListResult {
    private final boolean finished;
    private final String nextToken;
    private final List<V2NIMTeamMember> memberList;

    public V2NIMTeamMemberListResult(boolean finished, String nextToken, List<V2NIMTeamMember> memberList) {
        this.finished = finished;
        this.nextToken = nextToken;
        this.memberList = memberList;
    }

    public boolean isFinished() { return finished; }
    public String getNextToken() { return nextToken; }
    public List<V2NIMTeamMember> getMemberList() { return memberList; }
}
