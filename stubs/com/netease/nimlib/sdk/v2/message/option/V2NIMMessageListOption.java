// Replacement of the IM SDK's history query option (the SDK is not served): conversation, anchor, time range, direction, strict mode, limit.
package com.netease.nimlib.sdk.v2.message.option;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;

/**
 * The SDK option can also filter the history by message types; this one cannot.
 */
public class V2NIMMessageListOption {
    private String conversationId;
    private V2NIMMessage anchorMessage;
    private long beginTime;
    private long endTime;
    private V2NIMMessageQueryDirection direction = V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC;
    private boolean strictMode;
    private int limit = 50;

    public String getConversationId() { return conversationId; }
    public V2NIMMessage getAnchorMessage() { return anchorMessage; }
    public long getBeginTime() { return beginTime; }
    public long getEndTime() { return endTime; }
    public V2NIMMessageQueryDirection getDirection() { return direction; }
    public boolean isStrictMode() { return strictMode; }
    public int getLimit() { return limit; }

    public static final class V2NIMMessageListOptionBuilder {
        private final V2NIMMessageListOption option = new V2NIMMessageListOption();

        public static V2NIMMessageListOptionBuilder builder(String conversationId) {
            V2NIMMessageListOptionBuilder b = new V2NIMMessageListOptionBuilder();
            b.option.conversationId = conversationId;
            return b;
        }

        public V2NIMMessageListOptionBuilder withAnchorMessage(V2NIMMessage anchor) { option.anchorMessage = anchor; return this; }
        public V2NIMMessageListOptionBuilder withBeginTime(long beginTime) { option.beginTime = beginTime; return this; }
        public V2NIMMessageListOptionBuilder withEndTime(long endTime) { option.endTime = endTime; return this; }
        public V2NIMMessageListOptionBuilder withDirection(V2NIMMessageQueryDirection direction) { option.direction = direction; return this; }
        public V2NIMMessageListOptionBuilder withStrictMode(boolean strictMode) { option.strictMode = strictMode; return this; }
        public V2NIMMessageListOptionBuilder withLimit(int limit) { option.limit = limit; return this; }

        public V2NIMMessageListOption build() { return option; }
    }
}
