// Compile stand-in for the IM SDK's internal chat room address request (not served).
package com.netease.nimlib.push.packet.request;

import com.netease.nimlib.biz.request.BaseRequest;

public class ChatroomLinkAddressRequest extends BaseRequest {
    private final String roomId;

    public ChatroomLinkAddressRequest(String roomId) {
        this.roomId = roomId;
    }
}
