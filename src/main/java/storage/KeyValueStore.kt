/*
 * Opens each module's PrefsStore on first use and caches it, so every later call for that module
 * shares one instance. Strings can go to any module, but booleans and the typed put always use the
 * default module. removeAll and remove clear a whole module.
 */
package storage

import app.prefs.PrefsStore
import core.AppContext

/**
 * The app's key-value store (also imported as app.storage. and app.store.KeyValueStore): one
 * PrefsStore file per module; the two-argument forms use the default module.
 */
object KeyValueStore {

    private const val DEFAULT_MODULE = "app_kv"

    private val stores = HashMap<String, PrefsStore>()

    /**
     * Synchronized so that two threads asking for a new module at the same time don't create two
     * PrefsStores for it.
     */
    @Synchronized
    private fun store(module: String): PrefsStore =
        stores.getOrPut(module) { PrefsStore(AppContext.get(), module) }

    fun getString(key: String, defValue: String?): String? = getString(DEFAULT_MODULE, key, defValue)

    fun putString(key: String, value: String?) = putString(DEFAULT_MODULE, key, value)

    /** [key] names the module, [name] the entry in it; a null value removes the entry. */
    fun getString(key: String, name: String, defValue: String?): String? =
        store(key).getString5(name, defValue)

    fun putString(key: String, name: String, value: String?) {
        store(key).editPrefs { if (value == null) remove(name) else putString(name, value) }
    }

    /**
     * Never returns null: a missing or null entry gives defValue.
     */
    fun getModuleString(module: String, key: String, defValue: String): String = getString(module, key, defValue) ?: defValue

    fun putModuleString(module: String, key: String, value: String?) = putString(module, key, value)

    fun getBoolean(key: String, defValue: Boolean): Boolean = store(DEFAULT_MODULE).sp.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        store(DEFAULT_MODULE).editPrefs { putBoolean(key, value) }
    }

    /** Stores a String, Boolean, Int, Long or Float under [key] in the default module. */
    fun put(key: String, value: Any?) {
        // A null value removes the key instead of storing it; any other value goes through
        // PrefsStore.putAll as a single pair.
        if (value == null) store(DEFAULT_MODULE).editPrefs { remove(key) }
        else store(DEFAULT_MODULE).putAll(key to value)
    }

    /** Drops every entry of the module [key]. */
    fun removeAll(key: String) {
        store(key).editPrefs { clear() }
    }

    fun remove(module: String) = removeAll(module)
}
