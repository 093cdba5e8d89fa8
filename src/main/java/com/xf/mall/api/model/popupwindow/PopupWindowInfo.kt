/*
 * Popup entry whose nullable fields default to null and whose mutable local fields start at zero,
 * zero and false.
 */
package com.xf.mall.api.model.popupwindow

import androidx.annotation.Keep

@Keep
data class PopupWindowInfo(
    val alertId: String? = null,
    val jumpUrl: String? = null,
    /** 单次展示间隔时间 */
    val passPerShow: Long? = null,
    val tiredCount: Long? = null,
    var localHasShowCount: Long = 0,
    var localLastShowTime: Long = 0,
    var localHasHandled: Boolean = false,
)
