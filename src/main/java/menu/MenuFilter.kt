/*
 * An implementation receives the full action list and the message, which may be null, and returns
 * the subset of actions to show.
 */
package menu

import com.netease.yunxin.kit.corekit.model.PluginAction
import message.ChatMessageInfo

/** Chooses the entries of a message's long-press menu. */
interface MenuFilter {
    fun filterMenuList(menuList: List<PluginAction<*>>, messageBean: ChatMessageInfo?): List<PluginAction<*>>
}
