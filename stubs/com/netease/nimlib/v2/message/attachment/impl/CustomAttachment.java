// Compile stand-in for the IM SDK's internal file attachment (the SDK is not served; the local IM server has no chat rooms).
package com.netease.nimlib.v2.message.attachment.impl;

public class CustomAttachment {
    String url;
    String path;
    String sceneName;

    public static class Builder {
        final CustomAttachment attachment;

        Builder(CustomAttachment attachment) { this.attachment = attachment; }

        public static Builder builder() { return new Builder(new CustomAttachment()); }

        public Builder setUrl(String url) { attachment.url = url; return this; }

        public Builder setPath(String path) { attachment.path = path; return this; }

        public Builder setSceneName(String sceneName) { attachment.sceneName = sceneName; return this; }

        public CustomAttachment build() { return attachment; }
    }
}
