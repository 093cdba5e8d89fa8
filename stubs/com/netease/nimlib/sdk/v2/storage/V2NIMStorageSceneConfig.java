// Compile stand-in for the IM SDK's preset storage scenes (the SDK is not served): the default IM scene.
package com.netease.nimlib.sdk.v2.storage;

import com.netease.nimlib.v2.storage.StorageScene;

/**
 * Only DEFAULT_IM is preset; the SDK also presets profile and system scenes.
 */
public final class V2NIMStorageSceneConfig {
    public static final V2NIMStorageScene DEFAULT_IM = new StorageScene("default_im", 0);

    private V2NIMStorageSceneConfig() {
    }
}
