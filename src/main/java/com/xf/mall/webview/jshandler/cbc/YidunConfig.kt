/*
 * Settings nested under OSSConfig; every field defaults to empty but may be set to null.
 */
package com.xf.mall.webview.jshandler.cbc

import androidx.annotation.Keep

@Keep
data class YidunConfig(
    var businessId: String? = "",
    var params: Map<String, String>? = mapOf(),
    var path: String? = "",
)
