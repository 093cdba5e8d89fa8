// Replacement of the chat kit's logger (the kit is not served): writes to Logcat.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public class ALog {
    public static void d(String tag, String msg) { Log.d(tag, msg); }
    public static void d(String tag, String module, String msg) { Log.d(tag, module + ": " + msg); }
    public static void i(String tag, String msg) { Log.i(tag, msg); }
    public static void i(String tag, String module, String msg) { Log.i(tag, module + ": " + msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
    public static void e(String tag, String module, String msg) { Log.e(tag, module + ": " + msg); }
}
