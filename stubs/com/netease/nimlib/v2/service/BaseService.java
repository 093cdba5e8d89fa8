// Compile stand-in for the IM SDK's service base (the SDK is not served): V2 mode is the only mode here, and the
// failure a service reports has no invocation to go back to.
package com.netease.nimlib.v2.service;

import com.netease.nimlib.invoke.InvokeCallback;

public abstract class BaseService {
    protected boolean checkV2ModeValid(String service, String method) { return true; }

    protected boolean checkV2ModeValid(String method) { return true; }

    protected boolean checkV2ModeInvalid(String method) { return !checkV2ModeValid(method); }

    protected void onFailure(int code, String description) {
    }

    protected InvokeCallback createCallback() { return new InvokeCallback() { }; }
}
