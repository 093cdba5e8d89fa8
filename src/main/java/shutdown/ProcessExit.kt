/*
 * release gets this app's task list from the system and finishes and removes each task, which also
 * takes it off the recent-tasks screen.
 */
package shutdown

import android.app.ActivityManager
import android.content.Context
import core.AppContext

/** Run before the process exits: closes the app's tasks so no screen is left behind. */
object ProcessExit {

    @JvmStatic
    fun release() {
        val manager = AppContext.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.appTasks.forEach { it.finishAndRemoveTask() }
    }
}
