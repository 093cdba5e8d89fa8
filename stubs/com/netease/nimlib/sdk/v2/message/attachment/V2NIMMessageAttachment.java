// Replacement of the IM SDK's message attachment (the SDK is not served): the raw text a custom message carries.
package com.netease.nimlib.sdk.v2.message.attachment;

public interface V2NIMMessageAttachment {
    String getRaw();
}
