/*
 * Every hook is open with an empty body, so a listener overrides only the events it needs.
 * ForegroundTracker always passes a non-null activity, even though the parameters are nullable.
 */
package lifecycle

import android.app.Activity
import android.os.Bundle

/** Listener of ForegroundTracker: the app going to foreground/background and the activity steps. */
open class ForegroundCallbacks {
    open fun onAppForeground() {}
    open fun onAppBackground() {}
    open fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {}
    open fun onActivityResumed(activity: Activity?) {}
    open fun onActivityPaused(activity: Activity?) {}
    open fun onActivityDestroyed(activity: Activity?) {}
}
