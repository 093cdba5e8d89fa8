/*
 * Describes one full-match cache entry; only filePath is mutable, and it defaults to an empty
 * string.
 */
package com.xf.mall.webview.rescache.model.local

import androidx.annotation.Keep

@Keep
data class LocalFullMatchModel(

    /**
     * 缓存项匹配的url
     */
    val matchUrl: String,

    /**
     * 缓存项对应的md5
     */
    val md5: String,

    /**
     * 缓存文件存储路径
     */
    var filePath: String = ""
)
