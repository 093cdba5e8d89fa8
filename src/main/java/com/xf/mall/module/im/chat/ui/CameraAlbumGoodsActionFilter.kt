/*
 * Restricts the chat input's action items to camera, album and goods recommendation; ChatUIService
 * installs it in the default setup.
 */
package com.xf.mall.module.im.chat.ui

import android.content.Context
import android.view.View
import com.netease.yunxin.kit.common.ui.action.ActionItem
import chatkit.ActionFilter

class CameraAlbumGoodsActionFilter : ActionFilter {
  /**
   * Matching uses exact strings, and items keep their input order. Any other action is dropped, so
   * an empty input gives an empty result.
   */
  override fun filterActionItems(actionItemList: List<ActionItem>) =
    actionItemList.filter { actionItem ->
      actionItem.action == "ACTION_TYPE_TAKE_CAMERA"
        || actionItem.action == "ACTION_TYPE_ALBUM"
        || actionItem.action == "ACTION_TYPE_GOODS_RECOMMEND"
    }

  override fun keepActionItems(actionItemList: List<ActionItem>) = actionItemList

  override fun handleAction(context: Context, view: View, action: String) = false
}
