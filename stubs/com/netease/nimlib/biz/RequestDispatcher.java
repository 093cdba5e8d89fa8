// Compile stand-in for the IM SDK's request dispatcher (the SDK is not served): there is no SDK link, so a request
// sent here goes nowhere; the app's IM calls run on the local IM server (ImClient) instead.
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.request.BaseRequest;

public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    public static RequestDispatcher getInstance() { return INSTANCE; }

    public void send(BaseRequest request) {
    }
}
