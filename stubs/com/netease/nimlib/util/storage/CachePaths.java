// Replacement of the IM SDK's cache paths (the SDK is not served): a file of a kind lies in that kind's folder under
// the app's cache directory.
package com.netease.nimlib.util.storage;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;

import java.io.File;

public class CachePaths {
    public static String getCachePath(String fileName, FileType type) {
        File dir = new File(IMKitClient.getApplicationContext().getCacheDir(), "nim/" + type.name().toLowerCase());
        return new File(dir, fileName).getPath();
    }
}
