/*
 * Upload settings whose header, host, params and path fields default to empty but accept null,
 * while yidun stays non-null with its own defaults.
 */
package com.xf.mall.webview.jshandler.cbc

import androidx.annotation.Keep

@Keep
data class OSSConfig(
    var header: Map<String, String>? = mapOf(),
    var host: String? = "",
    var params: Map<String, String>? = mapOf(),
    var securityPath: String? = "",
    var uploadPath: String? = "",
    var yidun: YidunConfig = YidunConfig(),
)
