// Compile stand-in for the IM SDK's team listener (the SDK is not served; the local IM client takes no team listeners).
package com.netease.nimlib.sdk.v2.team;

/**
 * Declares no callbacks here, unlike the SDK listener for team changes.
 */
public interface V2NIMTeamListener {
}
