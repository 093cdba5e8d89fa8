// Compile stand-in for the IM SDK's own team-member info update (the SDK is not served; nothing reads it).
package com.netease.nimlib.sdk.v2.team.params;

/**
 * Empty here, unlike the SDK's parameters, which carry the member's own nickname and extension.
 */
public class V2NIMUpdateSelfMemberInfoParams {
}
