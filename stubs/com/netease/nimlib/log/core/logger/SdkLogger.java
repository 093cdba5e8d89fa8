// Compile stand-in for the IM SDK's internal logger (not served): writes to the Android log.
package com.netease.nimlib.log.core.logger;

import android.util.Log;

public class SdkLogger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable e) {
        Log.d(tag, msg, e);
    }

    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }
}
