/*
 * A single callback with no arguments; listeners re-read any sizes they need themselves.
 */
package config

/** Told by BaseActivity when the screen size (dp) changes, e.g. a fold screen opening. */
interface ConfigurationChangedListener {
    fun onConfigurationChanged()
}
