// Replacement of the chat kit's client holder (the kit is not served): the application context and the
// account logged in on the IM replacement (ImServer).
package com.netease.yunxin.kit.corekit.im2;

import android.content.Context;

import com.netease.nimlib.sdk.local.ImServer;

import java.util.ArrayList;
import java.util.List;

public class IMKitClient {
    /** Told once the kit has its application context. */
    public interface InitListener {
        void onInit(Context context);
    }

    private static Context applicationContext;
    private static final List<InitListener> initListeners = new ArrayList<>();

    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
        for (InitListener l : new ArrayList<>(initListeners)) l.onInit(applicationContext);
    }

    /** Runs at once when the kit is already set up. */
    public static void addInitListener(InitListener listener) {
        initListeners.add(listener);
        if (applicationContext != null) listener.onInit(applicationContext);
    }

    public static Context getApplicationContext() { return applicationContext; }

    public static String account() { return ImServer.get().currentAccount(); }

    public static boolean hasLogin() { return account() != null; }
}
