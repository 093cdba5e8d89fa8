// Compile stand-in for the IM SDK's internal request dispatcher (not served): no link exists, so each request
// fails with ILLEGAL_STATE; the app's IM calls run on the IM replacement (sdk.local.ImClient).
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.invoke.InvokeCallback;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;

public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void send(BaseRequest request) {
        InvokeCallback callback = request.getCallback();
        V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE;
        if (callback != null) callback.onFailure(code.getCode(), code.getDescription());
    }
}
