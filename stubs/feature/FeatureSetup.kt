// Stand-in for the feature-flag SDK set-up run after privacy consent (not served): keeps the
// debug switch and the app key it was given; no remote flags exist on this host.
package feature

object FeatureSetup {
    var debug = false
        private set
    var appKey: String? = null
        private set

    @JvmStatic
    fun setup(debug: Boolean, appKey: String) {
        this.debug = debug
        this.appKey = appKey
    }
}
