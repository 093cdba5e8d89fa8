/*
 * Keeps a registry from a key to the providers of string plugin actions and builds menu action
 * lists from it. Providers are added or removed per key, and getMenuActions asks each provider
 * registered under a key for its actions for the given content.
 */
package com.netease.yunxin.kit.corekit.plugin

import com.netease.yunxin.kit.corekit.actions.PluginActionProvider
import com.netease.yunxin.kit.corekit.model.PluginAction

object PluginService {
    /**
     * The linked map and set keep insertion order, and a set stores an equal provider only once,
     * so adding it again changes nothing.
     */
    private val textActionsProvidersMap = linkedMapOf<String, MutableSet<PluginActionProvider<String>>>()

    @JvmStatic
    fun addStringActions(
        key: String,
        chatPopAction: PluginActionProvider<String>,
    ) {
        if (textActionsProvidersMap.containsKey(key)) {
            textActionsProvidersMap[key]?.add(chatPopAction)
        } else {
            textActionsProvidersMap[key] = mutableSetOf(chatPopAction)
        }
    }

    @JvmStatic
    fun getMenuActions(
        key: String,
        content: String,
    ): List<PluginAction<String>> {
        val list: MutableList<PluginAction<String>> = mutableListOf()
        textActionsProvidersMap[key]?.apply {
            this.forEach {
                // Actions are appended in the order their providers were added for this key.
                list.addAll(it.getActions(content))
            }
        }
        return list.toList()
    }

    @JvmStatic
    fun removeStringActions(
        string: String,
        chatPopAction: PluginActionProvider<String>,
    ) {
        textActionsProvidersMap[string]?.apply {
            this.remove(chatPopAction)
        }
    }
}
