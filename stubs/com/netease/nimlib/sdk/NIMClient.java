// Replacement of the IM SDK's entry point (the SDK is not served): every service is answered by the client of the
// in-memory server (ImServer). A service interface the client does not implement whole (the conversation service)
// is answered by its public methods of the same name and parameters; any other call of it fails.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.local.ImServer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class NIMClient {
    public static <T> T getService(Class<T> serviceClass) {
        Object client = ImServer.get().client;
        if (serviceClass.isInstance(client)) return serviceClass.cast(client);
        if (!serviceClass.isInterface()) throw new IllegalArgumentException("service not provided: " + serviceClass.getName());
        return serviceClass.cast(Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class<?>[]{serviceClass},
                (proxy, method, args) -> {
                    Method own;
                    try {
                        own = client.getClass().getMethod(method.getName(), method.getParameterTypes());
                    } catch (NoSuchMethodException e) {
                        throw new UnsupportedOperationException("not provided by the local IM server: " + method);
                    }
                    try {
                        return own.invoke(client, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }

    /**
     * A fixed string here, where the SDK returns its own version number.
     */
    public static String getSDKVersion() {
        return "local";
    }
}
