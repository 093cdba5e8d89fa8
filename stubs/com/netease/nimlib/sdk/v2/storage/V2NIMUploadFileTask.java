// Compile stand-in for the IM SDK's upload task (the SDK is not served): its id and parameters.
package com.netease.nimlib.sdk.v2.storage;

public interface V2NIMUploadFileTask {
    String getTaskId();

    V2NIMUploadFileParams getUploadParams();
}
