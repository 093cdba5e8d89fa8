package com.xf.mall.webview.rescache.model.local

import androidx.annotation.Keep

/**
 * 缓存本地列表
 */
@Keep
data class LocalWebViewResCacheModel(

    /**
     * 全匹配缓存项，value=全匹配缓存项
     */
    var fullMatch: MutableMap<String, LocalFullMatchModel> = hashMapOf(),

    /**
     * 前缀匹配缓存项，value=前缀匹配缓存项
     */
    var prefixMatch: MutableMap<String, LocalPrefixMatchModel> = hashMapOf(),
)
