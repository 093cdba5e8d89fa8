// Replacement of the IM SDK's entry point (the SDK is not served): every service is answered by the client of the
// in-memory server (ImServer).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.local.ImServer;

public class NIMClient {
    public static <T> T getService(Class<T> serviceClass) {
        Object client = ImServer.get().client;
        if (!serviceClass.isInstance(client)) {
            throw new IllegalArgumentException("service not provided: " + serviceClass.getName());
        }
        return serviceClass.cast(client);
    }

    public static String getSDKVersion() {
        return "local";
    }
}
