// Compile stand-in for the IM SDK's internal video attachment (the SDK is not served; the local IM server has no chat rooms).
package com.netease.nimlib.v2.message.attachment.impl;

public class VideoCoverAttachment extends ImageAttachment {
    int duration;

    public static class Builder extends ImageAttachment.Builder {
        Builder() { super(new VideoCoverAttachment()); }

        public static Builder builder() { return new Builder(); }

        public Builder setDuration(int duration) { ((VideoCoverAttachment) attachment).duration = duration; return this; }

        @Override
        public VideoCoverAttachment build() { return (VideoCoverAttachment) attachment; }
    }
}
