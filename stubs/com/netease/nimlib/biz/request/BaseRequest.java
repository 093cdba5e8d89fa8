// Compile stand-in for the IM SDK's internal protocol request (not served).
package com.netease.nimlib.biz.request;

import com.netease.nimlib.invoke.InvokeCallback;

public class BaseRequest {
    private InvokeCallback callback;
    private boolean async;

    public void setCallback(InvokeCallback callback) {
        this.callback = callback;
    }

    public InvokeCallback getCallback() {
        return callback;
    }

    public void setAsync(boolean async) {
        this.async = async;
    }
}
