// Compile stand-in for the IM SDK's conversation-group protocol request (the SDK is not served; no packet is built).
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;

import java.util.List;

public class CreateConversationGroupRequest extends BaseRequest {
    final String name;
    final String serverExtension;
    final List<String> conversationIds;

    public CreateConversationGroupRequest(String name, String serverExtension, List<String> conversationIds) {
        this.name = name;
        this.serverExtension = serverExtension;
        this.conversationIds = conversationIds;
    }
}
