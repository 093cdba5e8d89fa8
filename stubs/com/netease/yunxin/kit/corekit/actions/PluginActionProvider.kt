// Replacement of the kit's plugin action source (the kit is not served): the menu actions a plugin offers for a
// content.
package com.netease.yunxin.kit.corekit.actions

import com.netease.yunxin.kit.corekit.model.PluginAction

fun interface PluginActionProvider<T> {
    fun getActions(content: T): List<PluginAction<T>>
}
