// Compile stand-in for the IM SDK's internal request wrapper (not served): hands the response of the wrapped
// request to onResponse.
package com.netease.nimlib.biz.task;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.ProtocolResponse;
import com.netease.nimlib.invoke.InvokeCallback;

public abstract class CallbackRequest extends BaseRequest {
    private final BaseRequest request;

    public CallbackRequest(BaseRequest request) {
        this.request = request;
        setCallback(request.getCallback());
    }

    public abstract void onResponse(ProtocolResponse response);

    protected void invokeResult(InvokeCallback callback, Object result) {
        if (callback != null) callback.onResult(result);
    }

    protected void invokeFailure(InvokeCallback callback, int code, String desc) {
        if (callback != null) callback.onFailure(code, desc);
    }
}
