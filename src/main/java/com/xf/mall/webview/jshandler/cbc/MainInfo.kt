/*
 * Four non-null strings for the main screen: title, tips, and cover and example image URLs.
 */
package com.xf.mall.webview.jshandler.cbc

import androidx.annotation.Keep

@Keep
data class MainInfo(
    val title: String,
    val coverImageUrl: String,
    val tips: String,
    val exampleImageUrl: String,
)
