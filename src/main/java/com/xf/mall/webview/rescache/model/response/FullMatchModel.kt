package com.xf.mall.webview.rescache.model.response

import androidx.annotation.Keep

/**
 * 全匹配
 * @param matchUrl url匹配正则表达式
 * @param md5 资源包的md5
 */
@Keep
data class FullMatchModel(
    val matchUrl: String? = null,
    val md5: String? = null
)
