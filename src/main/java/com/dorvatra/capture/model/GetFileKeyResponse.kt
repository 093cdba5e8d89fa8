/*
 * Carries a status code, a message and a list of strings; each field may be null.
 */
package com.dorvatra.capture.model

import androidx.annotation.Keep

@Keep
data class GetFileKeyResponse(
    var code: Int? = null,
    var data: List<String>? = null,
    var msg: String? = null
)
