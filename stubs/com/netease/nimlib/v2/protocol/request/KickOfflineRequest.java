// Compile stand-in for the IM SDK's internal kick-offline request (not served).
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.v2.auth.model.LoginClientImpl;

public class KickOfflineRequest extends BaseRequest {
    private final LoginClientImpl client;

    public KickOfflineRequest(LoginClientImpl client) {
        this.client = client;
    }
}
