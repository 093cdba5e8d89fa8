// Replacement of the IM SDK's config holder (the SDK is not served): the app context the kit was given and the
// local IM server's app key.
package com.netease.nimlib;

import android.content.Context;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;

public class SdkConfig {
    private static final SdkConfig CONFIG = new SdkConfig();

    /** Client type the login packet carries when set (compile stand-in for the IM SDK's options; unset here). */
    public Integer customClientType;

    public static SdkConfig getConfig() {
        return CONFIG;
    }

    public static String getAppKey() {
        return "local";
    }

    public static Context getContext() {
        return IMKitClient.getApplicationContext();
    }
}
