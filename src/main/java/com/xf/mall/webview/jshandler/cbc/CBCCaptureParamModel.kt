/*
 * Bundles the upload config with main-screen and popup info; only oss can be reassigned.
 */
package com.xf.mall.webview.jshandler.cbc

import androidx.annotation.Keep

@Keep
data class CBCCaptureParamModel(
    var oss: OSSConfig,
    val mainInfo: MainInfo,
    val popInfo: PopInfo,
)
