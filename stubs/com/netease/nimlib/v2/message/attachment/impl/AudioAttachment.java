// Compile stand-in for the IM SDK's internal audio attachment (the SDK is not served; the local IM server has no chat rooms).
package com.netease.nimlib.v2.message.attachment.impl;

public class AudioAttachment extends CustomAttachment {
    int duration;

    public static class Builder extends CustomAttachment.Builder {
        Builder() { super(new AudioAttachment()); }

        public static Builder builder() { return new Builder(); }

        public Builder setDuration(int duration) { ((AudioAttachment) attachment).duration = duration; return this; }

        @Override
        public AudioAttachment build() { return (AudioAttachment) attachment; }
    }
}
