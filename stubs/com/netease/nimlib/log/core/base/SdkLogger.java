// Compile stand-in for the IM SDK's internal service logger (not served): writes to the Android log.
package com.netease.nimlib.log.core.base;

import android.util.Log;

public class SdkLogger {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
