// Compile stand-in for the IM SDK's listener registry (the SDK is not served): keeps the listeners; nothing notifies them.
package com.netease.nimlib.v2.listener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class V2ListenerRegistry {
    private static final Set<Object> LISTENERS = new CopyOnWriteArraySet<>();

    private V2ListenerRegistry() {
    }

    public static boolean addListener(Object listener) { return LISTENERS.add(listener); }

    public static boolean removeListener(Object listener) { return LISTENERS.remove(listener); }
}
