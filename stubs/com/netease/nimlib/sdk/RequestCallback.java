// Compile stand-in for the IM SDK's request callback (the SDK is not served): a result, a failure code or an exception.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
