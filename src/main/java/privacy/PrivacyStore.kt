/*
 * Keeps the flag as a boolean under one key in KeyValueStore's default module. Until setAgreed
 * runs, isAgreed returns false.
 */
package privacy

import storage.KeyValueStore

/**
 * Whether the user agreed to the privacy policy. Read at start (ApplicationDelegate, splash,
 * deep links); set once by the splash privacy dialog.
 */
object PrivacyStore {

    private const val KEY_AGREED = "privacy_agreed"

    @JvmStatic
    fun isAgreed(): Boolean = KeyValueStore.getBoolean(KEY_AGREED, false)

    @JvmStatic
    fun setAgreed(agreed: Boolean) {
        KeyValueStore.putBoolean(KEY_AGREED, agreed)
    }
}
