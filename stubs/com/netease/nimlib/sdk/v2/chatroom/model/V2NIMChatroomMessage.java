// Compile stand-in for the IM SDK's chat-room message (the SDK is not served; the local IM server has no chat rooms).
package com.netease.nimlib.sdk.v2.chatroom.model;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public interface V2NIMChatroomMessage {
    V2NIMMessageType getMessageType();
}
