// Compile stand-in for the IM SDK's observer (the SDK is not served): told of an event.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
