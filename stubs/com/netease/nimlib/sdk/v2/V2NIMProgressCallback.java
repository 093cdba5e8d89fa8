// Replacement of the IM SDK's progress callback (the SDK is not served).
package com.netease.nimlib.sdk.v2;

public interface V2NIMProgressCallback {
    void onProgress(int progress);
}
