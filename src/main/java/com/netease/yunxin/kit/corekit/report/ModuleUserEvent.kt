/*
 * Wraps another event with module info, a user id and the network type, and passes id and priority
 * through from the wrapped event.
 */
package com.netease.yunxin.kit.corekit.report

class ModuleUserEvent(
    val moduleInfo: ModuleInfo,
    private val userId: String?,
    private val event: Event
) : Event {
    private val networkType = NetworkTypeProvider.getNetworkType()

    fun getAppKey(): String? {
        return moduleInfo.appKey
    }

    override fun getEventId(): String {
        return event.getEventId()
    }

    override fun getPriority(): EventPriority {
        return event.getPriority()
    }

    override fun toMap(): Map<String, Any?> {
        return buildMap<String, Any?> {
            putIfNotEmpty("userId", userId)
            put("networkType", networkType)
            // Later puts overwrite earlier ones: module info beats the event's fields, which beat
            // the user and network entries.
            putAll(event.toMap())
            putAll(moduleInfo.toMap())
        }
    }
}
