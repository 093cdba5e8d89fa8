/*
 * Holds the rules that ReportStrategy checks: a master switch, per-priority switches and component
 * lists.
 */
package com.netease.yunxin.kit.corekit.report

/**
 * Report strategy rules
 */
data class Strategy(
    val enabled: Boolean = false,
    val lowPriorityEnabled: Boolean = false,
    val normalPriorityEnabled: Boolean = false,
    val highPriorityEnabled: Boolean = false,
    val blacklist: List<String> = emptyList(),
    val whitelist: List<String> = emptyList(),
) {
    fun inBlacklist(component: String): Boolean {
        return blacklist.isNotEmpty() && blacklist.contains(component)
    }

    fun inWhitelist(component: String): Boolean {
        // An empty whitelist allows every component; with a whitelist of ["a"], component "b" is
        // rejected.
        return whitelist.isEmpty() || whitelist.contains(component)
    }
}
