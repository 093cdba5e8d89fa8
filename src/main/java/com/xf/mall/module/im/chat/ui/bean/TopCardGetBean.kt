/*
 * Holds message text, message type and sender id, each defaulting to null.
 */
package com.xf.mall.module.im.chat.ui.bean

import androidx.annotation.Keep

@Keep
data class TopCardGetBean(
    var msgContext: String? = null,
    var msgType: Int? = null,
    var senderId: Long? = null

    ) {
}
