// Replacement of the IM SDK's push config of a message (the SDK is not served): the push payload.
package com.netease.nimlib.sdk.v2.message.config;

/**
 * Only the payload is kept; the SDK config also sets push content and enable flags.
 */
public class V2NIMMessagePushConfig {
    private String pushPayload;

    public String getPushPayload() { return pushPayload; }

    public static final class V2NIMMessagePushConfigBuilder {
        private final V2NIMMessagePushConfig config = new V2NIMMessagePushConfig();

        public static V2NIMMessagePushConfigBuilder builder() { return new V2NIMMessagePushConfigBuilder(); }

        public V2NIMMessagePushConfigBuilder withPayload(String payload) {
            config.pushPayload = payload;
            return this;
        }

        public V2NIMMessagePushConfig build() { return config; }
    }
}
