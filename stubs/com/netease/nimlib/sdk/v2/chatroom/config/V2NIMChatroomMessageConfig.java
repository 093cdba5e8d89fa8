// Compile stand-in for the IM SDK's chat-room message config (the SDK is not served; the local IM server has no chat rooms).
package com.netease.nimlib.sdk.v2.chatroom.config;

public class V2NIMChatroomMessageConfig {
}
