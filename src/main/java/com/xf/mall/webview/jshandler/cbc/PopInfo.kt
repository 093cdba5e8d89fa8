/*
 * Popup contents as four non-null strings: title, body text, image URL and tips.
 */
package com.xf.mall.webview.jshandler.cbc

import androidx.annotation.Keep

@Keep
data class PopInfo(
    val title: String,
    val content: String,
    val imageUrl: String,
    val tips: String,
)
