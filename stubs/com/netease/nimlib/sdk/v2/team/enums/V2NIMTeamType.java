// Replacement of the IM SDK's team type (the SDK is not served).
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamType {
    V2NIM_TEAM_TYPE_INVALID,
    V2NIM_TEAM_TYPE_NORMAL,
    V2NIM_TEAM_TYPE_SUPER
}
