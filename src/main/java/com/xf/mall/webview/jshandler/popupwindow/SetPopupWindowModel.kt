/*
 * Holds a nullable popup show count and show timestamp, both null by default.
 */
package com.xf.mall.webview.jshandler.popupwindow

import androidx.annotation.Keep

@Keep
data class SetPopupWindowModel(

    /**
     * 弹窗显示次数
     */
    val count: Long? = null,

    val showTimeStamp: Long? = null
)
