/*
 * Reduces a message's popup menu to its copy entry, giving the same result as CopyMenuFilter; the
 * no-goods setup uses it.
 */
package com.xf.mall.module.im.chat.ui

import com.netease.yunxin.kit.corekit.model.PluginAction
import menu.MenuFilter
import message.ChatMessageInfo

class CopyMenuFilterAlt : MenuFilter {

  override fun filterMenuList(
    menuList: List<PluginAction<*>>,
    messageBean: ChatMessageInfo?
  ): List<PluginAction<*>> {
    // A new list is built on each call, so the input menu list is never modified.
    val tempMenuList = ArrayList<PluginAction<*>>()
    menuList.find {
      it.action == "POP_ACTION_COPY"
    }?.let {
      tempMenuList.add(it)
    }
    return tempMenuList
  }

}
