/*
 * Wraps one optional WechatOrderInfo, which is null by default.
 */
package com.xf.mall.webview.jshandler.model

import androidx.annotation.Keep

@Keep
data class WechatPayModel(
    val orderInfo: WechatOrderInfo? = null
)
