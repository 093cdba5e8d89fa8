// Replacement of the IM SDK's collection helper (the SDK is not served): whether a collection holds nothing.
package com.netease.nimlib.util;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
