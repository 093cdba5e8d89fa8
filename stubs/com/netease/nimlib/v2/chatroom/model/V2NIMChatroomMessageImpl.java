// Compile stand-in for the IM SDK's chat-room message (the SDK is not served; the local IM server has no chat rooms):
// the fields the message creator sets.
package com.netease.nimlib.v2.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.v2.chatroom.config.V2NIMChatroomMessageConfig;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public class V2NIMChatroomMessageImpl implements V2NIMChatroomMessage, Cloneable {
    private String messageClientId;
    private String messageServerId;
    private V2NIMMessageType messageType;
    private MsgDirectionEnum messageDirection;
    private long createTime;
    private String text;
    private Object attachment;
    private V2NIMChatroomMessageConfig messageConfig;
    private V2NIMMessageAntispamConfig antispamConfig;
    private V2NIMMessageRouteConfig routeConfig;

    @Override
    public V2NIMMessageType getMessageType() { return messageType; }

    public void setMessageType(V2NIMMessageType messageType) { this.messageType = messageType; }

    public void setMessageClientId(String messageClientId) { this.messageClientId = messageClientId; }

    public void setMessageServerId(String messageServerId) { this.messageServerId = messageServerId; }

    public void setMessageDirection(MsgDirectionEnum messageDirection) { this.messageDirection = messageDirection; }

    public void setCreateTime(long createTime) { this.createTime = createTime; }

    public void setText(String text) { this.text = text; }

    public void setAttachment(Object attachment) { this.attachment = attachment; }

    public void setMessageConfig(V2NIMChatroomMessageConfig messageConfig) { this.messageConfig = messageConfig; }

    public void setAntispamConfig(V2NIMMessageAntispamConfig antispamConfig) { this.antispamConfig = antispamConfig; }

    public void setRouteConfig(V2NIMMessageRouteConfig routeConfig) { this.routeConfig = routeConfig; }

    public V2NIMChatroomMessageImpl copy() {
        try {
            return (V2NIMChatroomMessageImpl) clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
