/*
 * Holds message text, message type and otherId, each defaulting to null.
 */
package com.xf.mall.module.im.chat.ui.bean

import androidx.annotation.Keep

@Keep
data class TopCardPostBean(
    var msgContext: String? = null,
    var msgType: Int? = null,
    var otherId: Long? = null

    ) {
}
