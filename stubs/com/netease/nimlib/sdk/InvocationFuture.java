// Compile stand-in for the IM SDK's pending call (the SDK is not served): the callback told of its result.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
