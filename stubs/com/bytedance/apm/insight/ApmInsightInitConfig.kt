// Stand-in for ByteDance APM's init config (not served): keeps the app id, token, the switched-on
// monitors and the dynamic parameters.
package com.bytedance.apm.insight

class ApmInsightInitConfig private constructor(
    val aid: String?,
    val token: String?,
    val monitors: Set<String>,
    val dynamicParams: IDynamicParams?,
) {
    class Builder {
        private var aid: String? = null
        private var token: String? = null
        private val monitors = LinkedHashSet<String>()
        private var dynamicParams: IDynamicParams? = null

        fun aid(aid: String) = apply { this.aid = aid }
        fun token(token: String) = apply { this.token = token }
        private fun flag(name: String, on: Boolean) = apply { if (on) monitors.add(name) else monitors.remove(name) }
        fun blockDetect(on: Boolean) = flag("blockDetect", on)
        fun seriousBlockDetect(on: Boolean) = flag("seriousBlockDetect", on)
        fun fpsMonitor(on: Boolean) = flag("fps", on)
        fun enableHybridMonitor(on: Boolean) = flag("hybrid", on)
        fun memoryMonitor(on: Boolean) = flag("memory", on)
        fun batteryMonitor(on: Boolean) = flag("battery", on)
        fun cpuMonitor(on: Boolean) = flag("cpu", on)
        fun diskMonitor(on: Boolean) = flag("disk", on)
        fun trafficMonitor(on: Boolean) = flag("traffic", on)
        fun operateMonitor(on: Boolean) = flag("operate", on)
        fun startMonitor(on: Boolean) = flag("start", on)
        fun pageMonitor(on: Boolean) = flag("page", on)
        fun netMonitor(on: Boolean) = flag("net", on)
        fun debugMode(on: Boolean) = flag("debug", on)
        fun enableLogRecovery(on: Boolean) = flag("logRecovery", on)
        fun enableAPMPlusLocalLog(on: Boolean) = flag("localLog", on)
        fun setDynamicParams(params: IDynamicParams) = apply { dynamicParams = params }
        fun build() = ApmInsightInitConfig(aid, token, monitors.toSet(), dynamicParams)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
