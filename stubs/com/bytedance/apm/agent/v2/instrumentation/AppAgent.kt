// Stand-in for ByteDance APM's start-up tracing (not served): records begin/end times of the
// traced Application steps in memory; nothing is reported.
package com.bytedance.apm.agent.v2.instrumentation

import android.os.SystemClock

object AppAgent {
    private val begins = HashMap<String, Long>()
    val durations = LinkedHashMap<String, Long>()

    @JvmStatic
    fun onTrace(method: String, isStart: Boolean) {
        val now = SystemClock.elapsedRealtime()
        if (isStart) begins[method] = now else begins.remove(method)?.let { durations[method] = now - it }
    }
}
