// Stand-in for the APM SDK set-up run after privacy consent (ByteDance APM, not served):
// records that it ran; nothing is monitored or reported.
package apm

import android.content.Context

object ApmSetup {
    var isSetUp = false
        private set

    @JvmStatic
    fun setup(context: Context) {
        isSetUp = true
    }
}
