// Compile stand-in for the IM SDK's internal chat room address response (not served).
package com.netease.nimlib.push.packet.response;

import com.netease.nimlib.biz.response.ProtocolResponse;

import java.util.ArrayList;
import java.util.List;

public class ChatroomLinkAddressResponse extends ProtocolResponse {
    private final List<String> addresses = new ArrayList<>();

    public List<String> getAddresses() {
        return addresses;
    }
}
