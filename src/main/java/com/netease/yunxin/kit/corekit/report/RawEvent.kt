/*
 * An event whose id, priority and map all come from the caller; toMap returns the supplied data
 * map itself.
 */
package com.netease.yunxin.kit.corekit.report

class RawEvent(
    private val eventId: String,
    private val priority: EventPriority,
    val data: Map<String, Any>
) : Event {
    override fun getEventId(): String {
        return eventId
    }

    override fun getPriority(): EventPriority {
        return priority
    }

    override fun toMap(): Map<String, Any> {
        return data
    }
}
