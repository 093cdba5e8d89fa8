/*
 * Keep-annotated holder for the order info string of an Alipay payment request.
 */
package com.xf.mall.webview.jshandler.model

import androidx.annotation.Keep

@Keep
data class AliPayModel(
    // 订单信息
    var orderInfo: String? = null
)
