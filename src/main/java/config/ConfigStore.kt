/*
 * Saves the world-scan switch in KeyValueStore under one private key.
 */
package config

import storage.KeyValueStore

/** Switches kept across starts. */
object ConfigStore {

    private const val KEY_WORLD_SCAN_ENABLED = "world_scan_enabled"

    fun setWorldEnabled(enabled: Boolean) = KeyValueStore.putBoolean(KEY_WORLD_SCAN_ENABLED, enabled)
}
