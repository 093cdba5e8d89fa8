/*
 * Wraps one SharedPreferences file, opened lazily from the application context, with typed reads
 * and batch writes. The store and a single editor are created on first use and then reused. Every
 * write path (editPrefs, removeAll, putAll) stages its changes on that same editor and then
 * applies or commits them. Reads go straight to the store, and getPref picks the typed getter from
 * the reified type argument.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

@Suppress("RemoveExplicitTypeArguments")
class PrefsStore(
    context: Context,
    name: String = DeviceIdConfig.didKey,
    mode: Int = Context.MODE_PRIVATE
) {
    val sp: SharedPreferences by lazy {
        context.applicationContext.getSharedPreferences(name, mode)
    }

    /**
     * All write methods share this one editor, and each finishes with apply or commit so its
     * staged changes are flushed.
     */
    val editor: SharedPreferences.Editor by lazy {
        sp.edit()
    }

    fun editPrefs(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
        editor.apply(block = action)
        // commit writes synchronously and its boolean result is dropped, while apply writes in the
        // background.
        if (commit) {
            editor.commit()
        } else editor.apply()
    }

    inline fun <reified T> getPref(key: String, defaultValue: T): T {
        // The branch follows the reified type, so getPref("k", 0) takes the Int branch; any other
        // type falls to null, which is then cast to T.
        return when (T::class) {
            String::class -> {
                sp.getString(key, defaultValue as String)
            }
            Boolean::class -> {
                sp.getBoolean(key, defaultValue as Boolean)
            }
            Int::class -> {
                sp.getInt(key, defaultValue as Int)
            }
            Float::class -> {
                sp.getFloat(key, defaultValue as Float)
            }
            Long::class -> {
                sp.getLong(key, defaultValue as Long)
            }
            else -> null
        } as T
    }

    fun getString5(key: String, defaultValue: String? = null): String? {
        return sp.getString(key, defaultValue)
    }

    fun removeAll(vararg keys: String) {
        editor.run {
            keys.forEach { key -> remove(key) }
            apply()
        }
    }

    fun <T> putAll(vararg keyValuePairs: Pair<String, T>) {
        editor.run {
            keyValuePairs.forEach { pair ->
                val key = pair.first
                // Values of any other type, including null, are skipped without error.
                when (val value = pair.second) {
                    is Int -> {
                        putInt(key, value)
                    }
                    is String -> {
                        putString(key, value)
                    }
                    is Boolean -> {
                        putBoolean(key, value)
                    }
                    is Long -> {
                        putLong(key, value)
                    }
                    is Float -> {
                        putFloat(key, value)
                    }
                }
            }
            apply()
        }
    }
}
