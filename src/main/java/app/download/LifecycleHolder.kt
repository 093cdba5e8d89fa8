/*
 * Answers whether a screen-bound owner is gone, wrapping an Activity, a support or framework
 * Fragment, or another Lifecycle2. isDestroyed checks whichever source is set, in that order. An
 * Activity counts as gone once it is finishing, and a Fragment once it has no activity or its
 * activity is finishing. A wrapped Lifecycle2 is asked directly, and with no source at all the
 * answer is false.
 */
package app.download

import android.app.Activity
import android.app.Fragment
import android.content.Context

class LifecycleHolder : Lifecycle2 {

    var activity: Activity? = null

    private var supportFragment: androidx.fragment.app.Fragment? = null
    private var fragment: Fragment? = null

    private var lifecycle: Lifecycle2? = null

    constructor()

    /**
     * A Context that is not an Activity sets nothing, so isDestroyed returns false and
     * resolveActivity returns null.
     */
    constructor(context: Context) : this() {
        if (context is Activity) {
            activity = context
        }
    }

    constructor(v4Fragment: androidx.fragment.app.Fragment) : this() {
        supportFragment = v4Fragment
    }

    constructor(fragment: Fragment) : this() {
        this.fragment = fragment
    }

    constructor(lifecycle: Lifecycle2) : this() {
        this.lifecycle = lifecycle
    }

    /**
     * A holder built from a Lifecycle2 yields null here unless activity is assigned later.
     */
    fun resolveActivity(): Activity? {
        return activity ?: supportFragment?.activity ?: fragment?.activity
    }

    override fun isDestroyed(): Boolean {
        val act = activity
        if (act != null) {
            return act.isFinishing
        }

        val v4Frag = supportFragment
        if (v4Frag != null) {
            // If the fragment has been destroyed, its activity will be null.
            val attachedActivity = v4Frag.activity
            return attachedActivity == null || attachedActivity.isFinishing
        }

        val fmk = fragment
        if (fmk != null) {
            val activity = fmk.activity
            return activity == null || activity.isFinishing
        }

        val lc = lifecycle ?: return false
        return lc.isDestroyed()
    }

}
