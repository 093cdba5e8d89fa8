// Compile stand-in for the IM SDK's time helper (the SDK is not served): the device clock.
package com.netease.nimlib.core.time;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long currentTime() { return System.currentTimeMillis(); }
}
