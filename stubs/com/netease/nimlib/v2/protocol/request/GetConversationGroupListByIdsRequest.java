// Compile stand-in for the IM SDK's conversation-group protocol request (the SDK is not served; no packet is built).
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;

import java.util.List;

public class GetConversationGroupListByIdsRequest extends BaseRequest {
    final List<String> groupIds;

    public GetConversationGroupListByIdsRequest(List<String> groupIds) {
        this.groupIds = groupIds;
    }
}
