// Compile stand-in for the IM SDK's internal image attachment (the SDK is not served; the local IM server has no chat rooms).
package com.netease.nimlib.v2.message.attachment.impl;

public class ImageAttachment extends CustomAttachment {
    int width;
    int height;

    public static class Builder extends CustomAttachment.Builder {
        Builder(ImageAttachment attachment) { super(attachment); }

        public static Builder builder() { return new Builder(new ImageAttachment()); }

        public Builder setWidth(int width) { ((ImageAttachment) attachment).width = width; return this; }

        public Builder setHeight(int height) { ((ImageAttachment) attachment).height = height; return this; }

        @Override
        public ImageAttachment build() { return (ImageAttachment) attachment; }
    }
}
