// Compile stand-in for the IM SDK's team join application/invitation (the SDK is not served; the local IM server has none).
package com.netease.nimlib.sdk.v2.team.model;

/**
 * Empty here, unlike the SDK class, which carries the join action's details.
 */
public class V2NIMTeamJoinActionInfo {
}
