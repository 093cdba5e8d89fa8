// Stand-in for the video SDK support set-up run after privacy consent (player SDK, not served):
// keeps the application context.
package video

import android.content.Context

object VideoSupport {
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
