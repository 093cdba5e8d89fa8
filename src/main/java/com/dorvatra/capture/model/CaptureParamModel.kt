/*
 * Groups the dialog, capture and HTTP configurations into one parameter object, and all three are
 * required.
 */
package com.dorvatra.capture.model

import androidx.annotation.Keep

@Keep
class CaptureParamModel(
  /**
   * 弹窗的参数配置
   */
  val alertDialogConfigModel: AlertDialogConfigModel,
    /**
     * 拍摄的参数配置
     */
    val captureConfigModel: CaptureConfigModel,
    /**
     * httpConfig
     */
    val httpConfigModel: HttpConfigModel
)
