// Stand-in for the update SDK started after privacy consent (not served): there is no update
// service on this host, so a check finds no update. The app's own version check (MainActivity's
// CheckNewVersionCoroutine through the API) is separate.
package update

object UpdateManager {
    var initialized = false
        private set

    @JvmStatic
    fun init() {
        initialized = true
    }

    /** false: no update service to ask */
    @JvmStatic
    fun checkUpdate(): Boolean {
        check(initialized) { "UpdateManager.init first" }
        return false
    }
}
