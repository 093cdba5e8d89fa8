// Compile stand-in for the IM SDK's conversation-group listener (the SDK is not served; the local IM server keeps no groups).
package com.netease.nimlib.sdk.v2.conversation;

public interface V2NIMConversationGroupListener {
}
