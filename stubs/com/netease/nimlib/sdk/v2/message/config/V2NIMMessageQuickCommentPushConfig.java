// Compile stand-in for the IM SDK's quick-comment push config (the SDK is not served; the local IM server does not provide it).
package com.netease.nimlib.sdk.v2.message.config;

/**
 * Has no members here, unlike the SDK class with push settings.
 */
public class V2NIMMessageQuickCommentPushConfig {
}
