// Replacement of the IM SDK's plain attachment (the SDK is not served): holds the raw text of a custom message.
package com.netease.nimlib.v2.message.attachment.model;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;

public class RawMessageAttachment implements V2NIMMessageAttachment {
    private final String raw;

    public RawMessageAttachment(String raw) { this.raw = raw; }

    @Override
    public String getRaw() { return raw; }
}
