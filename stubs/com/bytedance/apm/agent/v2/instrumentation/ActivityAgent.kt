// Stand-in for ByteDance APM's page tracing (not served): records begin/end of the traced
// Activity steps in memory; nothing is reported.
package com.bytedance.apm.agent.v2.instrumentation

import android.os.SystemClock

object ActivityAgent {
    private val begins = HashMap<String, Long>()
    val durations = LinkedHashMap<String, Long>()

    @JvmStatic
    fun onTrace(activity: String, method: String, isStart: Boolean) {
        val key = "$activity.$method"
        val now = SystemClock.elapsedRealtime()
        if (isStart) begins[key] = now else begins.remove(key)?.let { durations[key] = now - it }
    }
}
