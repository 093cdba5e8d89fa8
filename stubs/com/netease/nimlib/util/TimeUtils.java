// Compile stand-in for the IM SDK's internal time helper (not served).
package com.netease.nimlib.util;

public class TimeUtils {
    public static long now() {
        return System.currentTimeMillis();
    }
}
