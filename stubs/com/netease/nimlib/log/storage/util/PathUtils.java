// Replacement of the IM SDK's path helper (the SDK is not served): whether a file exists at a path.
package com.netease.nimlib.log.storage.util;

import java.io.File;

public class PathUtils {
    public static boolean fileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
