// Replacement of the IM SDK's setting service (the SDK is not served): P2P and team mute per logged-in account,
// kept by the in-memory server (ImServer).
package com.netease.nimlib.sdk.v2.setting;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

/**
 * Only mute modes are here; the SDK service also covers do-not-disturb settings.
 */
public interface V2NIMSettingService {
    V2NIMP2PMessageMuteMode getP2PMessageMuteMode(String accountId);

    void setP2PMessageMuteMode(String accountId, V2NIMP2PMessageMuteMode muteMode,
                               V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    V2NIMTeamMessageMuteMode getTeamMessageMuteMode(String teamId, V2NIMTeamType teamType);

    void setTeamMessageMuteMode(String teamId, V2NIMTeamType teamType, V2NIMTeamMessageMuteMode muteMode,
                                V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);
}
