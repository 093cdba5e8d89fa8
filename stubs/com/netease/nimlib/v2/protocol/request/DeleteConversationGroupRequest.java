// Compile stand-in for the IM SDK's conversation-group protocol request (the SDK is not served; no packet is built).
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;

public class DeleteConversationGroupRequest extends BaseRequest {
    final String groupId;

    public DeleteConversationGroupRequest(String groupId) {
        this.groupId = groupId;
    }
}
