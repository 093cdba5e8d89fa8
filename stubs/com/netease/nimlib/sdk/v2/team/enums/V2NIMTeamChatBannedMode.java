// Compile stand-in for the IM SDK's team chat-ban mode (the SDK is not served; the local IM server bans no chat).
package com.netease.nimlib.sdk.v2.team.enums;

/**
 * No constants here, unlike the SDK's enum, which defines unbanned and banned modes.
 */
public enum V2NIMTeamChatBannedMode {
}
