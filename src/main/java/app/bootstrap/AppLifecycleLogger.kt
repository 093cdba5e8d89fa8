/*
 * Logs app foreground and background transitions and the create, resume, pause and destroy events
 * of each activity, all under the LifecycleListener tag. Every override calls the superclass
 * first, so ForegroundCallbacks runs its own handling before the info line is written.
 * ApplicationDelegate registers an instance with ForegroundTracker.
 */
package app.bootstrap

import android.app.Activity
import android.os.Bundle
import lifecycle.ForegroundCallbacks
import log.Logger

class AppLifecycleLogger : ForegroundCallbacks() {

    override fun onAppForeground() {
        super.onAppForeground()
        Logger.i(TAG, "onAppForeground")
    }

    override fun onAppBackground() {
        super.onAppBackground()
        Logger.i(TAG, "onAppBackground")
    }

    /**
     * Uses the runtime class's simple name, so a MainActivity instance gives "MainActivity" and a
     * log line like "MainActivity onActivityResumed". A null activity gives "unknown activity"
     * instead of throwing.
     */
    fun getActivityName(activity: Activity?): String {
        if (activity != null) {
            return activity.javaClass.simpleName
        }
        return "unknown activity"
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        Logger.i(TAG, "${getActivityName(activity)} onActivityCreated")
    }

    override fun onActivityDestroyed(activity: Activity?) {
        super.onActivityDestroyed(activity)
        Logger.i(TAG, "${getActivityName(activity)} onActivityDestroyed")
    }

    override fun onActivityPaused(activity: Activity?) {
        super.onActivityPaused(activity)
        Logger.i(TAG, "${getActivityName(activity)} onActivityPaused")
    }

    override fun onActivityResumed(activity: Activity?) {
        super.onActivityResumed(activity)
        Logger.i(TAG, "${getActivityName(activity)} onActivityResumed")
    }

    companion object {
        const val TAG = "LifecycleListener"
    }

}
