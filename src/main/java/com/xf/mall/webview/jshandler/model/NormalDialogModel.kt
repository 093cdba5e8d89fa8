/*
 * Keep-annotated holder of a dialog's title, content and button texts, with showCancel defaulting
 * to true.
 */
package com.xf.mall.webview.jshandler.model

import androidx.annotation.Keep

@Keep
data class NormalDialogModel(

    var title: String? = null,

    var content: String? = null,

    var showCancel: Boolean? = true,

    // 确定按钮文字
    var confirmText: String? = null,

    // 取消按钮文字
    var cancelText: String? = null
)
