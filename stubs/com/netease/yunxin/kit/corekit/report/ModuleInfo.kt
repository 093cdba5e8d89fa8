// Replacement of the kit reporter's module description (the kit is not served): the module that reports and
// the app key it reports under, as event fields.
package com.netease.yunxin.kit.corekit.report

class ModuleInfo(val moduleName: String, val moduleVersion: String, val appKey: String?) {
    fun toMap(): Map<String, Any?> = buildMap {
        put("component", moduleName)
        put("version", moduleVersion)
        if (!appKey.isNullOrEmpty()) put("appKey", appKey)
    }
}
