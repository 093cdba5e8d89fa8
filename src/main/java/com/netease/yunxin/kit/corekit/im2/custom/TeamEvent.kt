/*
 * Event naming a team and an action string, such as a TeamEventAction value.
 */
package com.netease.yunxin.kit.corekit.im2.custom

import com.netease.yunxin.kit.corekit.event.BaseEvent

class TeamEvent(var teamId: String, var action: String) : BaseEvent() {

    override val type: String
        get() = "TeamEvent"
}
