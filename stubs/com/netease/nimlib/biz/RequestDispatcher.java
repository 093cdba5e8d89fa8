// Compile stand-in for the IM SDK's internal request dispatcher (not served): no link exists, so each request
// fails with ILLEGAL_STATE; login runs on the IM replacement (sdk.local.ImClient).
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.invoke.InvokeCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.auth.V2NIMReconnectDelayProvider;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;

public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    public V2NIMReconnectDelayProvider reconnectDelayProvider;

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void send(BaseRequest request) {
        notServed(request.getCallback());
    }

    public void login(InvokeCallback callback, LoginInfo loginInfo, V2NIMLoginOption loginOption) {
        notServed(callback);
    }

    public void logout(InvokeCallback callback) {
        notServed(callback);
    }

    private static void notServed(InvokeCallback callback) {
        V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE;
        if (callback != null) callback.onFailure(code.getCode(), code.getDescription());
    }
}
