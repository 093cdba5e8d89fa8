/*
 * Plain holder that a JSON parser fills by matching field names to payload keys; @Keep stops
 * shrinking from renaming or removing the fields, which would break that match.
 */
package com.xf.mall.push.bean

import androidx.annotation.Keep
import com.xf.mall.module.im.chat.ui.bean.HwFieldBean

/**
 * Push payload of an IM message (JSON in the message's pushConfig.pushPayload): the push title, the in-app
 * banner config, the Huawei click action and the intent the system push opens.
 */
@Keep
class ReceiveMsgBean {
    var pushTitle: String? = null
    var alveVexConfig: AlveVexConfigBean? = null
    var hwField: HwFieldBean? = null
    var notify_effect: String? = null
    var intent_uri: String? = null
}
