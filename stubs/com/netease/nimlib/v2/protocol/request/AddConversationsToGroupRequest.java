// Compile stand-in for the IM SDK's conversation-group protocol request (the SDK is not served; no packet is built).
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;

import java.util.List;

public class AddConversationsToGroupRequest extends BaseRequest {
    final String groupId;
    final List<String> conversationIds;

    public AddConversationsToGroupRequest(String groupId, List<String> conversationIds) {
        this.groupId = groupId;
        this.conversationIds = conversationIds;
    }
}
