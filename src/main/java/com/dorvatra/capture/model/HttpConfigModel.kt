/*
 * Groups a host, headers, token, file-key and save URLs with their parameter maps and a business
 * id; every field defaults to empty.
 */
package com.dorvatra.capture.model

import androidx.annotation.Keep

@Keep
class HttpConfigModel(
    val commonHost: String = "",
    val commonHeaderMap: Map<String, String> = HashMap(),
    val tokenUrl: String = "",
    val tokenQueryMap: Map<String, String> = HashMap(),
    val fileKeyUrl: String = "",
    val saveFileUrl: String = "",
    val saveFileParamMap: Map<String, String> = HashMap(),
    val businessId: String = ""
)
