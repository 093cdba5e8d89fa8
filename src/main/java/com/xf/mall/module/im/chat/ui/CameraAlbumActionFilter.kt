/*
 * Restricts the chat input's action items to the camera and album entries; ChatUIService installs
 * it in the no-goods setup.
 */
package com.xf.mall.module.im.chat.ui

import android.content.Context
import android.view.View
import com.netease.yunxin.kit.common.ui.action.ActionItem
import chatkit.ActionFilter

class CameraAlbumActionFilter : ActionFilter {
  /**
   * Matching uses exact strings, and items keep their input order. A list with neither action
   * comes back empty.
   */
  override fun filterActionItems(actionItemList: List<ActionItem>) =
    actionItemList.filter { actionItem ->
      actionItem.action == "ACTION_TYPE_TAKE_CAMERA" || actionItem.action == "ACTION_TYPE_ALBUM"
    }

  override fun keepActionItems(actionItemList: List<ActionItem>) = actionItemList

  override fun handleAction(context: Context, view: View, action: String) = false
}
