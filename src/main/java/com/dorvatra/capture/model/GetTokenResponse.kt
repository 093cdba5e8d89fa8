/*
 * Wraps token data with a status code and a message; every field may be null.
 */
package com.dorvatra.capture.model

import androidx.annotation.Keep

@Keep
data class GetTokenResponse(
    val code: Int? = null,
    val data: GetTokenModel? = null,
    val msg: String? = null
)
