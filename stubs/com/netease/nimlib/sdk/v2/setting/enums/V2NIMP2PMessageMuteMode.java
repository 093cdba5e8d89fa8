// Replacement of the IM SDK's P2P mute mode (the SDK is not served).
package com.netease.nimlib.sdk.v2.setting.enums;

public enum V2NIMP2PMessageMuteMode {
    V2NIM_P2P_MESSAGE_MUTE_MODE_OFF,
    V2NIM_P2P_MESSAGE_MUTE_MODE_ON
}
