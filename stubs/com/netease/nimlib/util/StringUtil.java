// Replacement of the IM SDK's string helper (the SDK is not served): whether a text is null or empty.
package com.netease.nimlib.util;

public class StringUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
