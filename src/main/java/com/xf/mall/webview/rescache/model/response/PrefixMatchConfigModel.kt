package com.xf.mall.webview.rescache.model.response

import androidx.annotation.Keep

/**
 * 前缀匹配配置
 * @param configUrl 配置文件下载地址
 * @param h5AppName h5 app 名称
 */
@Keep
data class PrefixMatchConfigModel(
    val configUrl: String? = null,
    val h5AppName: String? = null
)
