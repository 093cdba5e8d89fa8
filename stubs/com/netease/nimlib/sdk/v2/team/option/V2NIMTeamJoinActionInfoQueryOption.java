// Compile stand-in for the IM SDK's join-action query option (the SDK is not served; nothing reads it).
package com.netease.nimlib.sdk.v2.team.option;

/**
 * Empty here, unlike the SDK option, which holds filters and paging settings.
 */
public class V2NIMTeamJoinActionInfoQueryOption {
}
