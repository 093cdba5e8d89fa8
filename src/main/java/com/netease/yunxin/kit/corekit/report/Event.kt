/*
 * Contract for a reportable event: its id, its priority and its field map.
 */
package com.netease.yunxin.kit.corekit.report

interface Event {
    fun getEventId(): String

    fun getPriority(): EventPriority

    fun toMap(): Map<String, Any?>
}
