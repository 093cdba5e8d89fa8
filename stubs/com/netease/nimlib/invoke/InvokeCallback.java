// Compile stand-in for the IM SDK's internal call result callback (not served; login runs on the IM replacement).
package com.netease.nimlib.invoke;

public interface InvokeCallback {
    void onResult(Object result);

    void onFailure(int code, String desc);
}
