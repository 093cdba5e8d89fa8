/*
 * Contract for sources of shared properties attached to reported events.
 */
package com.netease.yunxin.kit.corekit.report

interface EventPropertyProvider {
    fun provideProperties(): Map<String, Any>
}
