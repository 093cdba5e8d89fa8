package com.netease.yunxin.kit.corekit.plugin

/**
 * 聊天 pop 消息菜单
 */
const val CHAT_POP_MENU_ACTION = "chat_pop_menu_action"
