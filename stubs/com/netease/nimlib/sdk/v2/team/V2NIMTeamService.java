// Replacement of the IM SDK's team service (the SDK is not served): team info, members, kick, leave on the
// in-memory server (ImServer).
package com.netease.nimlib.sdk.v2.team;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberQueryOption;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberListResult;

import java.util.List;

public interface V2NIMTeamService {
    void getTeamInfo(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<V2NIMTeam> success, V2NIMFailureCallback failure);

    void getTeamMemberList(String teamId, V2NIMTeamType teamType, V2NIMTeamMemberQueryOption option,
                           V2NIMSuccessCallback<V2NIMTeamMemberListResult> success, V2NIMFailureCallback failure);

    void kickMember(String teamId, V2NIMTeamType teamType, List<String> memberAccountIds,
                    V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    void leaveTeam(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);
}
