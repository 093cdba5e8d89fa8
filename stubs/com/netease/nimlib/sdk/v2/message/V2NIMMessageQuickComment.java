// Compile stand-in for the IM SDK's quick comment (the SDK is not served; the local IM server does not provide it).
package com.netease.nimlib.sdk.v2.message;

/**
 * Empty in this stub; the SDK class exposes the comment's index, operator and time.
 */
public class V2NIMMessageQuickComment {
}
