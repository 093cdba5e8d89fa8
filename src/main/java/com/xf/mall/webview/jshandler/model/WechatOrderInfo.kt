/*
 * Holds WeChat Pay order fields as mutable nullable strings, each defaulting to null, so any field
 * may be absent.
 */
package com.xf.mall.webview.jshandler.model

import androidx.annotation.Keep

@Keep
data class WechatOrderInfo(

    var appId: String? = null,

    var nonceStr: String? = null,

    var timeStamp: String? = null,

    var packageStr: String? = null,

    var partnerId: String? = null,

    var prepayId: String? = null,

    var sign: String? = null
)
