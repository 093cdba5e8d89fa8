// Replacement of the chat kit's router (the kit is not served): a route key registered to an Activity class,
// opened with the given extras.
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class XKitRouter {
    private static final Map<String, Class<?>> routes = new HashMap<>();

    public static void registerRouter(String key, Class<?> target) { routes.put(key, target); }

    public static boolean hasRoute(String key) { return routes.containsKey(key); }

    public static Navigation withKey(String key) { return new Navigation(key); }

    public static final class Navigation {
        private final String key;
        private final Bundle extras = new Bundle();
        private Context context;

        Navigation(String key) { this.key = key; }

        public Navigation withParam(String name, Object value) {
            if (value instanceof String) extras.putString(name, (String) value);
            else if (value instanceof Integer) extras.putInt(name, (Integer) value);
            else if (value instanceof Long) extras.putLong(name, (Long) value);
            else if (value instanceof Boolean) extras.putBoolean(name, (Boolean) value);
            else if (value instanceof Serializable) extras.putSerializable(name, (Serializable) value);
            return this;
        }

        public Navigation withContext(Context context) {
            this.context = context;
            return this;
        }

        /** False when the key has no registered Activity or no context was given. */
        public boolean navigate() {
            Class<?> target = routes.get(key);
            if (target == null || context == null) {
                Log.w("XKitRouter", "no route for " + key);
                return false;
            }
            Intent intent = new Intent(context, target).putExtras(extras);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
    }
}
