/*
 * Builds the init report for a module: its info map plus the app key, report type, platform and
 * the time at which toMap is called.
 */
package com.netease.yunxin.kit.corekit.report

class ModuleInitEvent(private val defaultAppKey: String, private val moduleInfo: ModuleInfo) :
    Event {
    override fun getEventId(): String {
        return "init"
    }

    override fun getPriority(): EventPriority {
        return EventPriority.NORMAL
    }

    override fun toMap(): Map<String, Any?> {
        return buildMap<String, Any?> {
            putAll(moduleInfo.toMap())
            // Uses the constructor's app key when the module's own key is null or empty.
            put("appKey", if (moduleInfo.appKey.isNullOrEmpty()) defaultAppKey else moduleInfo.appKey)
            put("reportType", "init")
            put("platform", "Android")
            put("timeStamp", System.currentTimeMillis())
        }
    }
}
