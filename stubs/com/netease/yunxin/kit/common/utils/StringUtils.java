// Replacement for the NetEase IM UI kit's string helper (the kit is not served): the emptiness
// checks the app calls. Also the app's StringChecks.
package com.netease.yunxin.kit.common.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
