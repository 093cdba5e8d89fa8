// Replacement of the IM SDK's message (the SDK is not served). The in-memory server (ImServer) fills the ids,
// sender, receiver and time when it stores the message; the conversation id is seen from the logged-in account.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.local.ImServer;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public class V2NIMMessage {
    private String messageClientId;
    private String messageServerId;
    private String senderId;
    private String receiverId;
    private V2NIMConversationType conversationType;
    private V2NIMMessageType messageType;
    private int subType;
    private String text;
    private V2NIMMessageAttachment attachment;
    private String serverExtension;
    private V2NIMMessagePushConfig pushConfig;
    private long createTime;
    private V2NIMMessageSendingState sendingState = V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_UNKNOWN;

    /**
     * Public here, whereas the SDK builds messages through its message creator; ids, sender,
     * receiver and time stay unset until stored().
     */
    public V2NIMMessage(V2NIMMessageType messageType, String text, V2NIMMessageAttachment attachment) {
        this.messageType = messageType;
        this.text = text;
        this.attachment = attachment;
    }

    public String getMessageClientId() { return messageClientId; }
    public String getMessageServerId() { return messageServerId; }
    public String getSenderId() { return senderId; }
    public String getReceiverId() { return receiverId; }
    public V2NIMConversationType getConversationType() { return conversationType; }
    public V2NIMMessageType getMessageType() { return messageType; }
    public int getSubType() { return subType; }
    public String getText() { return text; }
    public V2NIMMessageAttachment getAttachment() { return attachment; }
    public String getServerExtension() { return serverExtension; }
    public V2NIMMessagePushConfig getPushConfig() { return pushConfig; }
    public long getCreateTime() { return createTime; }
    public V2NIMMessageSendingState getSendingState() { return sendingState; }

    /** True when the logged-in account sent it. */
    public boolean isSelf() {
        // Checked against whoever is logged in at call time, so the answer can change after an
        // account switch, unlike the SDK, where it stays with the message.
        return senderId != null && senderId.equals(ImServer.get().currentAccount());
    }

    /** "self|type|other": for P2P the other side is the peer of the logged-in account, for a team the team id. */
    public String getConversationId() {
        // Built anew at each call from the account logged in now, so the same message can give
        // another id after logout or an account switch, unlike the SDK, where the id stays with
        // the message; null until stored() sets a type.
        if (conversationType == null) return null;
        String self = ImServer.get().currentAccount();
        String target = receiverId;
        if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P && receiverId != null && receiverId.equals(self)) {
            target = senderId;
        }
        return self + "|" + conversationType.getValue() + "|" + target;
    }

    public void setText(String text) { this.text = text; }
    public void setSubType(int subType) { this.subType = subType; }
    public void setServerExtension(String serverExtension) { this.serverExtension = serverExtension; }
    public void setAttachment(V2NIMMessageAttachment attachment) { this.attachment = attachment; }

    /** Filled by the server when it stores the message. */
    public void stored(String clientId, String serverId, String senderId, String receiverId,
                       V2NIMConversationType type, V2NIMMessagePushConfig pushConfig, long createTime,
                       V2NIMMessageSendingState state) {
        this.messageClientId = clientId;
        this.messageServerId = serverId;
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.conversationType = type;
        this.pushConfig = pushConfig;
        this.createTime = createTime;
        this.sendingState = state;
    }

    @Override
    public String toString() {
        return "V2NIMMessage{clientId=" + messageClientId + ", sender=" + senderId + ", receiver=" + receiverId
                + ", type=" + messageType + ", text=" + text + "}";
    }
}
