/*
 * init registers this object as the Application's lifecycle callbacks. From then on, each activity
 * start and stop moves a shared counter, which isForeground also reads. The created, resumed,
 * paused and destroyed events go straight to every listener, in the order the listeners were
 * added.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts started activities: the first start puts the app in the foreground, the last stop in the
 * background. Hands this and the activity steps to the listeners.
 */
object ForegroundTracker : Application.ActivityLifecycleCallbacks {

    private val listeners = ArrayList<ForegroundCallbacks>()
    private var started = 0
    private var application: Application? = null

    @JvmStatic
    fun init(application: Application) {
        // Calling init again with the same Application does nothing; with a different one, the old
        // registration is dropped and the count restarts at zero.
        if (this.application === application) return
        this.application?.unregisterActivityLifecycleCallbacks(this)
        this.application = application
        started = 0
        application.registerActivityLifecycleCallbacks(this)
    }

    @JvmStatic
    fun addListener(listener: ForegroundCallbacks) {
        // There is no duplicate check, so a listener added twice hears every event twice.
        listeners.add(listener)
    }

    val isForeground: Boolean
        get() = started > 0

    override fun onActivityStarted(activity: Activity) {
        // Because the increment comes after the comparison, only the start that moves the count
        // from 0 to 1 fires onAppForeground. A second activity starting over the first leaves the
        // app in the foreground with no event.
        if (started++ == 0) listeners.forEach { it.onAppForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count from going below zero when a stop arrives for an activity that
        // started before init reset it. Only the stop that takes the count from 1 to 0 fires
        // onAppBackground.
        if (started > 0 && --started == 0) listeners.forEach { it.onAppBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        listeners.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityResumed(activity: Activity) {
        listeners.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        listeners.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        listeners.forEach { it.onActivityDestroyed(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
