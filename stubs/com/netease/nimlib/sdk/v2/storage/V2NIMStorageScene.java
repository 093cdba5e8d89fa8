// Compile stand-in for the IM SDK's storage scene (the SDK is not served): a scene name and its expiry time.
package com.netease.nimlib.sdk.v2.storage;

public interface V2NIMStorageScene {
    long getExpireTime();

    String getSceneName();
}
