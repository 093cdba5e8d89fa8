// Compile stand-in for the IM SDK's conversation-group protocol request (the SDK is not served; no packet is built).
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;

import java.util.List;

public class UpdateConversationGroupRequest extends BaseRequest {
    final String groupId;
    final String name;
    final String serverExtension;

    public UpdateConversationGroupRequest(String groupId, String name, String serverExtension) {
        this.groupId = groupId;
        this.name = name;
        this.serverExtension = serverExtension;
    }
}
