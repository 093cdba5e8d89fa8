/*
 * Holds the key string that PrefsStore uses as its default preferences file name.
 */
package app.prefs

object DeviceIdConfig {
    const val didKey = "dorvatra_did"
}
