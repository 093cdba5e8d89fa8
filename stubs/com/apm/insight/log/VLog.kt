// Stand-in for ByteDance APM's VLog (not served): keeps the log level it is set to.
package com.apm.insight.log

import android.content.Context

object VLog {
    private var level = Int.MAX_VALUE

    @JvmStatic
    fun init(context: Context, level: Int) {
        this.level = level
    }

    @JvmStatic
    fun changeLevel(level: Int) {
        this.level = level
    }
}
