// Replacement of the chat kit's client holder (the kit is not served): the application context and the
// account logged in on the IM replacement (ImServer).
package com.netease.yunxin.kit.corekit.im2;

import android.content.Context;

import com.netease.nimlib.sdk.local.ImServer;

public class IMKitClient {
    private static Context applicationContext;

    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() { return applicationContext; }

    public static String account() { return ImServer.get().currentAccount(); }

    public static boolean hasLogin() { return account() != null; }
}
