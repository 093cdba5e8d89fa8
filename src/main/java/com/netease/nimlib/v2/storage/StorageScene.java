/*
 * Immutable value object pairing a storage scene name with its expire time, both fixed at
 * construction and exposed through the V2NIMStorageScene interface.
 */
package com.netease.nimlib.v2.storage;

import com.netease.nimlib.sdk.v2.storage.V2NIMStorageScene;

public class StorageScene implements V2NIMStorageScene {

    private final String sceneName;

    private final long expireTime;

    public StorageScene(String sceneName, long expireTime) {
        this.sceneName = sceneName;
        this.expireTime = expireTime;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public String getSceneName() {
        return sceneName;
    }
}
