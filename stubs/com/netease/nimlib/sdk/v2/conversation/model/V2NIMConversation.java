// Replacement of the IM SDK's conversation model (the SDK is not served): one conversation of the logged-in
// account as the local IM server (ImServer) lists it, with its last message.
package com.netease.nimlib.sdk.v2.conversation.model;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public class V2NIMConversation {
    private final String conversationId;
    private final V2NIMConversationType type;
    private final String name;
    private final String avatar;
    private final V2NIMMessage lastMessage;

    public V2NIMConversation(String conversationId, V2NIMConversationType type, String name, String avatar,
                             V2NIMMessage lastMessage) {
        this.conversationId = conversationId;
        this.type = type;
        this.name = name;
        this.avatar = avatar;
        this.lastMessage = lastMessage;
    }

    public String getConversationId() { return conversationId; }
    public V2NIMConversationType getType() { return type; }
    public String getName() { return name; }
    public String getAvatar() { return avatar; }
    public V2NIMMessage getLastMessage() { return lastMessage; }
    /**
     * Taken from the last message's time, or 0 without one, unlike the SDK, which keeps the update
     * time as its own field.
     */
    public long getUpdateTime() { return lastMessage == null ? 0 : lastMessage.getCreateTime(); }
}
