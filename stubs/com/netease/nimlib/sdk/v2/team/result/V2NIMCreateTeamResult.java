// Compile stand-in for the IM SDK's team creation result (the SDK is not served; the local IM client creates no teams).
package com.netease.nimlib.sdk.v2.team.result;

/**
 * Empty here, unlike the SDK result, which holds the created team.
 */
public class V2NIMCreateTeamResult {
}
