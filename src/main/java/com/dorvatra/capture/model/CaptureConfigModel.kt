/*
 * Holds the capture page texts and example image urls, plus the camera area limit and the
 * compression quality, which default to 1440000 and 80.
 */
package com.dorvatra.capture.model

import androidx.annotation.Keep

@Keep
class CaptureConfigModel(
  /**
   * 拍摄页的标题
   */
  val title: String? = null,
  /**
   * 扫描页下方示例图片
   */
  val cameraBGUrl: String? = null,
  /**
   * 扫描页下方提示文案
   */
  val cameraBGTips: String? = null,
  /**
   * 拍摄页的示例图
   */
  val exampleImageUrl: String? = null,
  /**
   * 摄像头最大支持像素，默认1440000
   */
  val mxArea: Long = 1440000L,
  /**
   * 图片压缩质量，默认80
   */
  val quality: Int = 80,
)
