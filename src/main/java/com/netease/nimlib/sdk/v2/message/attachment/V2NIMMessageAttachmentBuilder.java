/*
 * Wraps a raw attachment string in a builder whose build() turns it into a RawMessageAttachment.
 */
package com.netease.nimlib.sdk.v2.message.attachment;

import com.netease.nimlib.v2.message.attachment.model.RawMessageAttachment;

/**
 * 附件构造器，用于构建附件对象
 */
public final class V2NIMMessageAttachmentBuilder {

    private final String raw;

    private V2NIMMessageAttachmentBuilder(String raw) {
        this.raw = raw;
    }

    public static V2NIMMessageAttachmentBuilder builder(String raw) {
        return new V2NIMMessageAttachmentBuilder(raw);
    }

    /**
     * Each call creates a new attachment from the same string that was passed to builder(raw).
     */
    public RawMessageAttachment build() {
        return new RawMessageAttachment(raw);
    }
}
