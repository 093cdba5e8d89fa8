// Compile stand-in for the IM SDK's internal logger (the SDK is not served): writes to android.util.Log.
package com.netease.nimlib.log.core.base;

import android.util.Log;

public final class SdkLogger {
    private SdkLogger() {
    }

    public static void info(String tag, String msg) { Log.i(tag, msg); }

    public static void error(String tag, String msg) { Log.e(tag, msg); }

    public static void d(String tag, String msg) { Log.d(tag, msg); }

    public static void d(String tag, String msg, Throwable e) { Log.d(tag, msg, e); }

    public static void c(String tag, String msg) { Log.v(tag, msg); }
}
