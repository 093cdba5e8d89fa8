// Stand-in for ByteDance APM (not served): remembers the application and the config it was
// started with; no monitor runs and nothing is reported.
package com.bytedance.apm.insight

import android.content.Context

class ApmInsight private constructor() {
    var context: Context? = null
        private set
    var config: ApmInsightInitConfig? = null
        private set
    var started = false
        private set

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun init(context: Context, config: ApmInsightInitConfig) {
        init(context)
        this.config = config
    }

    fun start(config: ApmInsightInitConfig) {
        this.config = config
        started = true
    }

    companion object {
        private val instance = ApmInsight()

        @JvmStatic
        fun getInstance() = instance
    }
}
