/*
 * Holds the single string result that a capture returns.
 */
package com.dorvatra.capture.export

import androidx.annotation.Keep

@Keep
class CaptureResult(
  val result: String
  )
