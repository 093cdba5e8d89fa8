// Replacement of the IM SDK's conversation id helper (the SDK is not served): ids read "self|type|target".
package com.netease.nimlib.sdk.v2.utils;

import com.netease.nimlib.sdk.local.ImServer;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

public class V2NIMConversationIdUtil {
    public static String conversationId(String targetId, V2NIMConversationType type) {
        return ImServer.get().currentAccount() + "|" + type.getValue() + "|" + targetId;
    }

    public static String p2pConversationId(String accountId) {
        return conversationId(accountId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
    }

    public static String teamConversationId(String teamId) {
        return conversationId(teamId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
    }

    public static String conversationTargetId(String conversationId) {
        String[] parts = conversationId.split("\\|");
        return parts.length == 3 ? parts[2] : "";
    }

    public static V2NIMConversationType conversationType(String conversationId) {
        String[] parts = conversationId.split("\\|");
        if (parts.length != 3) return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        try {
            return V2NIMConversationType.typeOfValue(Integer.parseInt(parts[1]));
        } catch (NumberFormatException e) {
            return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
    }
}
