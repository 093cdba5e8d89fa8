// Replacement of the chat kit's string helper (the kit is not served).
package com.netease.yunxin.kit.common.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) { return s == null || s.length() == 0; }
}
