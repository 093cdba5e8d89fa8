// Replacement of the IM SDK's send parameters (the SDK is not served): the push config put on the sent message.
package com.netease.nimlib.sdk.v2.message.params;

import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;

/**
 * Only the push config is kept; the SDK params also carry message, route and antispam configs.
 */
public class V2NIMSendMessageParams {
    private V2NIMMessagePushConfig pushConfig;

    public V2NIMMessagePushConfig getPushConfig() { return pushConfig; }

    public static final class V2NIMSendMessageParamsBuilder {
        private final V2NIMSendMessageParams params = new V2NIMSendMessageParams();

        public static V2NIMSendMessageParamsBuilder builder() { return new V2NIMSendMessageParamsBuilder(); }

        public V2NIMSendMessageParamsBuilder withPushConfig(V2NIMMessagePushConfig pushConfig) {
            params.pushConfig = pushConfig;
            return this;
        }

        public V2NIMSendMessageParams build() { return params; }
    }
}
