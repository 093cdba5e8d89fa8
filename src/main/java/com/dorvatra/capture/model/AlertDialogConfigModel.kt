/*
 * Holds the texts, image url and visibility flag for a dialog. Every field is nullable, and show
 * defaults to true when it is not given.
 */
package com.dorvatra.capture.model

import androidx.annotation.Keep

@Keep
class AlertDialogConfigModel(
  /**
   * 是否需要显示, 默认显示
   */
  val show: Boolean? = true,
  /**
   * 弹窗标题
   */
  val alertTitle: String? = null,
  /**
   * 弹窗内容
   */
  val alertContent: String? = null,
  /**
   * 弹窗图片链接
   */
  val alertImageUrl: String? = null,

  /**
   * 弹窗tips
   */
  val alertTips: String? = null,
)
