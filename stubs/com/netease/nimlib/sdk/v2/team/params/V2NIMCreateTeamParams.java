// Compile stand-in for the IM SDK's team creation parameters (the SDK is not served; nothing reads them).
package com.netease.nimlib.sdk.v2.team.params;

/**
 * Empty here, unlike the SDK's parameters, which hold the new team's name, type and settings.
 */
public class V2NIMCreateTeamParams {
}
