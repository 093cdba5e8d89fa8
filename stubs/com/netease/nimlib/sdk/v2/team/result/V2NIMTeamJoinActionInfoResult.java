// Compile stand-in for the IM SDK's join-action list result (the SDK is not served; the local IM server has no join actions).
package com.netease.nimlib.sdk.v2.team.result;

/**
 * Empty here, unlike the SDK result, which holds the join actions and paging.
 */
public class V2NIMTeamJoinActionInfoResult {
}
