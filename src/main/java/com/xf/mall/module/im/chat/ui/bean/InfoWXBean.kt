/*
 * Holds account status fields that are all nullable with null defaults, so missing values stay
 * null; @Keep preserves the class under code shrinking.
 */
package com.xf.mall.module.im.chat.ui.bean

import androidx.annotation.Keep

@Keep
data class InfoWXBean(
  var realSource: Float? = null,
  var status: Float? = null,
  var auditStatus: Float? = null,
  var sellerMerchantNo: String? = null,
  var score: Int? = null,
  var rejectReason: String? = null,
  var hasOldAccount: Boolean? = null,
  var realName: String? = null
)
