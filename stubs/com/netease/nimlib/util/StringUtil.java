// Replacement of the IM SDK's string helper (the SDK is not served): whether a text is null or empty, or holds something.
package com.netease.nimlib.util;

public class StringUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }
}
