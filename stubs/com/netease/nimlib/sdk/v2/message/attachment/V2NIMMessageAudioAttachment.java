// Compile stand-in for the IM SDK's audio attachment (the SDK is not served; the local IM server sends none).
package com.netease.nimlib.sdk.v2.message.attachment;

/**
 * The SDK's audio attachment also gives the duration; this one adds nothing.
 */
public interface V2NIMMessageAudioAttachment extends V2NIMMessageFileAttachment {
}
