/*
 * Event object holding an optional AitInfo list and a kind that defaults to Arrive.
 */
package com.netease.yunxin.kit.corekit.im2.custom

import com.netease.yunxin.kit.corekit.event.BaseEvent

class AitEvent constructor(val eventType: AitEventType? = AitEventType.Arrive) : BaseEvent() {

    override val type: String
        get() = "AitEvent"

    enum class AitEventType {
        Arrive, Load, Clear;
    }

    /**
     * Stays null until a caller assigns it after building the event.
     */
    var aitInfoList: List<AitInfo>? = null
}
