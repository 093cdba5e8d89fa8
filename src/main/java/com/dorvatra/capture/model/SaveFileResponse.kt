/*
 * Holds a save-file reply's result code, boolean data and message, all nullable.
 */
package com.dorvatra.capture.model

import androidx.annotation.Keep

@Keep
data class SaveFileResponse(
    var code: Int? = null,
    var data: Boolean? = null,
    var msg: String? = null
)
