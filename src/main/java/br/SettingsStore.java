/*
 * Reads string settings from KeyValueStore and derives flags from them. isEnabled goes through
 * getString, so it falls back to the same default.
 */
package br;

import android.content.Context;

import storage.KeyValueStore;

/** Settings by namespace and key, kept in the app's key-value store (one module per namespace). */
public final class SettingsStore {
    private SettingsStore() {
    }

    public static String getString(Context context, String namespace, String key, String defaultValue) {
        return KeyValueStore.INSTANCE.getString(namespace, key, defaultValue);
    }

    /** A setting is on when its value (or, unset, the default) is "true". */
    public static boolean isEnabled(Context context, String namespace, String key, String defaultValue) {
        // Case is ignored, so "TRUE" is on, while "1", "yes" or a null value is off.
        return "true".equalsIgnoreCase(getString(context, namespace, key, defaultValue));
    }
}
