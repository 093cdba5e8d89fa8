// Compile stand-in for the IM SDK's revoke parameters (the SDK is not served; the local IM server does not provide it).
package com.netease.nimlib.sdk.v2.message.params;

/**
 * Has no members here, unlike the SDK params with revoke settings.
 */
public class V2NIMMessageRevokeParams {
}
