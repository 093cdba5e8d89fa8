package activities

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The app's started activities in order; the last one is on top. Registered once on the
 * Application (ApplicationDelegate.onCreate).
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<WeakReference<Activity>>()

    @JvmStatic
    fun register(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    @JvmStatic
    fun getTopActivity(): Activity? = synchronized(activities) {
        activities.lastOrNull { it.get()?.isFinishing == false }?.get()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(WeakReference(activity)) }
    }

    override fun onActivityResumed(activity: Activity) {
        // A resumed activity is on top, whatever order the others were created in.
        synchronized(activities) {
            activities.removeAll { it.get() == null || it.get() === activity }
            activities.add(WeakReference(activity))
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.removeAll { it.get() == null || it.get() === activity } }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
