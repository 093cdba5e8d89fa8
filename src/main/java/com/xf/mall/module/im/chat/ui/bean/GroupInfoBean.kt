/*
 * Holds group fields that are all nullable with null defaults, so any missing value stays null;
 * @Keep preserves the class under code shrinking.
 */
package com.xf.mall.module.im.chat.ui.bean

import androidx.annotation.Keep

@Keep
data class GroupInfoBean(
  var applyState: Int? = null,
  var approvalState: Int? = null,
  var avatar: String? = null,
  var description: String? = null,
  var groupId: String? = null,
  var groupOwnerAvatar: String? = null,
  var groupOwnerName: String? = null,
  var name: String? = null
)
