// Stand-in for the page-monitoring (APM) SDK's activity hook (not served): the DID screens attach
// each activity to it; nothing is collected.
package monitor

import android.app.Activity

object Tracker {
    @JvmStatic
    fun attach(activity: Activity) {}
}
