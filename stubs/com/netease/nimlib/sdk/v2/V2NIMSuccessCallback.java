// Replacement of the IM SDK's success callback (the SDK is not served).
package com.netease.nimlib.sdk.v2;

public interface V2NIMSuccessCallback<T> {
    void onSuccess(T data);
}
