// Replacement of the chat kit's preference helper (the kit is not served): values in one shared-preferences file of
// the context the kit was given.
package com.netease.yunxin.kit.corekit.im2.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;

public class PreferenceUtils {
    private static SharedPreferences prefs() {
        return IMKitClient.getApplicationContext().getSharedPreferences("xkit_im_config", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void saveInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
