package storage

import android.content.Context
import android.content.SharedPreferences
import core.AppContext

/** The app's persistent key-value settings. */
object KeyValueStore {

    private val prefs: SharedPreferences
        get() = AppContext.get().getSharedPreferences("app_store", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
