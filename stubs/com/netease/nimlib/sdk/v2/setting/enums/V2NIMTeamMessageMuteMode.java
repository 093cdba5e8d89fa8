// Replacement of the IM SDK's team mute mode (the SDK is not served).
package com.netease.nimlib.sdk.v2.setting.enums;

/**
 * The SDK enum has a third mode, NORMAL_ON, which is absent here.
 */
public enum V2NIMTeamMessageMuteMode {
    V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF,
    V2NIM_TEAM_MESSAGE_MUTE_MODE_ON
}
