/*
 * Describes one prefix-match cache entry, linking h5AppName, a URL prefix and its index URL to an
 * md5. Only filePath is mutable, and it defaults to empty.
 */
package com.xf.mall.webview.rescache.model.local

import androidx.annotation.Keep

@Keep
data class LocalPrefixMatchModel(

    val h5AppName: String,

    /**
     * 缓存项匹配的url前缀
     */
    val matchUrl: String,

    /**
     * 对应根文件index的匹配url
     */
    val indexMatchUrl: String,

    /**
     * 缓存项对应的md5
     */
    val md5: String,

    val url: String,

    /**
     * 缓存文件存储路径
     */
    var filePath: String = "",
)
