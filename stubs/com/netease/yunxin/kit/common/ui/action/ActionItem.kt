// Replacement of the chat kit's input action item (the kit is not served): an action key of the chat's
// "more" panel (camera, album, ...).
package com.netease.yunxin.kit.common.ui.action

class ActionItem(val action: String)
