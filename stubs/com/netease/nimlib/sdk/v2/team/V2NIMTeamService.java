// Replacement of the IM SDK's team service (the SDK is not served): team info, members, kick, leave on the
// in-memory server (ImServer). The other calls (the kit's TeamProvider) are not provided by the local IM server: they fail.
package com.netease.nimlib.sdk.v2.team;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.common.V2NIMAntispamConfig;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamJoinActionInfoQueryOption;
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberQueryOption;
import com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams;
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateSelfMemberInfoParams;
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateTeamInfoParams;
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamJoinActionInfoResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberListResult;

import java.util.List;

public interface V2NIMTeamService {
    void getTeamInfo(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<V2NIMTeam> success, V2NIMFailureCallback failure);

    void getTeamMemberList(String teamId, V2NIMTeamType teamType, V2NIMTeamMemberQueryOption option,
                           V2NIMSuccessCallback<V2NIMTeamMemberListResult> success, V2NIMFailureCallback failure);

    void kickMember(String teamId, V2NIMTeamType teamType, List<String> memberAccountIds,
                    V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    void leaveTeam(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    /**
     * Each default method below throws UnsupportedOperationException at once, so neither callback
     * runs. The SDK instead performs the call and reports errors through the failure callback, so
     * a caller that expects a result or an error in a callback gets an exception on its own thread
     * instead.
     */
    default void getTeamInfoByIds(List<String> teamIds, V2NIMTeamType teamType, V2NIMSuccessCallback<List<V2NIMTeam>> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void acceptInvitation(V2NIMTeamJoinActionInfo info, V2NIMSuccessCallback<V2NIMTeam> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void acceptJoinApplication(V2NIMTeamJoinActionInfo info, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    /**
     * Registering or removing a listener throws here, where the SDK accepts it, so team change
     * events cannot be observed through this interface.
     */
    default void addTeamListener(V2NIMTeamListener listener) { throw notProvided(); }

    default void removeTeamListener(V2NIMTeamListener listener) { throw notProvided(); }

    default void applyJoinTeam(String teamId, V2NIMTeamType teamType, String postscript, V2NIMSuccessCallback<V2NIMTeam> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void createTeam(V2NIMCreateTeamParams params, List<String> inviteeAccountIds, String postscript, V2NIMAntispamConfig antispamConfig,
                            V2NIMSuccessCallback<V2NIMCreateTeamResult> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void dismissTeam(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void getJoinedTeamList(List<V2NIMTeamType> teamTypes, V2NIMSuccessCallback<List<V2NIMTeam>> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void getTeamJoinActionInfoList(V2NIMTeamJoinActionInfoQueryOption option, V2NIMSuccessCallback<V2NIMTeamJoinActionInfoResult> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void getTeamMemberListByIds(String teamId, V2NIMTeamType teamType, List<String> accountIds, V2NIMSuccessCallback<List<V2NIMTeamMember>> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void inviteMember(String teamId, V2NIMTeamType teamType, List<String> inviteeAccountIds, String postscript, V2NIMSuccessCallback<List<String>> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void rejectInvitation(V2NIMTeamJoinActionInfo info, String postscript, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void rejectJoinApplication(V2NIMTeamJoinActionInfo info, String postscript, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void setTeamChatBannedMode(String teamId, V2NIMTeamType teamType, V2NIMTeamChatBannedMode mode, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void setTeamMemberChatBannedStatus(String teamId, V2NIMTeamType teamType, String accountId, boolean banned, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void transferTeamOwner(String teamId, V2NIMTeamType teamType, String accountId, boolean leave, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void updateSelfTeamMemberInfo(String teamId, V2NIMTeamType teamType, V2NIMUpdateSelfMemberInfoParams params, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void updateTeamInfo(String teamId, V2NIMTeamType teamType, V2NIMUpdateTeamInfoParams params, V2NIMAntispamConfig antispamConfig, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void updateTeamMemberNick(String teamId, V2NIMTeamType teamType, String accountId, String nick, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void updateTeamMemberRole(String teamId, V2NIMTeamType teamType, List<String> accountIds, V2NIMTeamMemberRole role, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    /**
     * Throws instead of returning the count of joined teams as the SDK does.
     */
    default int getJoinedTeamCount(List<V2NIMTeamType> teamTypes) { throw notProvided(); }

    /**
     * Returns a fresh exception per call; the defaults above throw it.
     */
    static UnsupportedOperationException notProvided() {
        return new UnsupportedOperationException("not provided by the local IM server");
    }
}
