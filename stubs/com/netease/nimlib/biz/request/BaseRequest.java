// Compile stand-in for the IM SDK's protocol request base (the SDK is not served; no packet is built).
package com.netease.nimlib.biz.request;

import com.netease.nimlib.invoke.InvokeCallback;

public abstract class BaseRequest {
    private InvokeCallback callback;

    public void setCallback(InvokeCallback callback) { this.callback = callback; }

    public InvokeCallback getCallback() { return callback; }
}
