/*
 * Two process-wide flags, both true by default. Other code can change them only through the static
 * setters, because the property setters are private.
 */
package crash

/** What the crash monitor collects with a crash: logcat lines, and whether they are uploaded. */
object CrashOptions {
    var logcatCollectEnabled = true
        private set
    var logcatUploadEnabled = true
        private set

    @JvmStatic
    fun setLogcatCollectEnabled(enabled: Boolean) {
        logcatCollectEnabled = enabled
    }

    @JvmStatic
    fun setLogcatUploadEnabled(enabled: Boolean) {
        logcatUploadEnabled = enabled
    }
}
