/*
 * Holds the action string constant for a dismissed team.
 */
package com.netease.yunxin.kit.corekit.im2.custom

object TeamEventAction {

    const val ACTION_DISMISS = "team_dismiss"
}
