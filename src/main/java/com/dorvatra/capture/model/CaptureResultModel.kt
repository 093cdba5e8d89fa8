/*
 * Describes one captured file by its key, name, size and url, and every field is required.
 */
package com.dorvatra.capture.model

import androidx.annotation.Keep

@Keep
class CaptureResultModel(
  /**
   * 文件唯一 key
   */
  val fileKey :String,


  /**
   * 文件名
   */
  val fileName: String,
  /**
   * 文件大小
   */
  val fileSize: Long,

  val fileUrl: String,
)
