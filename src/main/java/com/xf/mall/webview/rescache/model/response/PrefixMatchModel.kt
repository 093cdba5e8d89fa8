package com.xf.mall.webview.rescache.model.response

import androidx.annotation.Keep

/**
 * 前缀匹配
 * @param h5AppName h5 app 名称
 * @param matchUrl url匹配正则表达式
 * @param indexMatchUrl url匹配正则表达式
 * @param md5 下载文件的md5
 * @param url 下载地址
 */
@Keep
data class PrefixMatchModel(
    val h5AppName: String? = null,
    val matchUrl: String? = null,
    val indexMatchUrl: String? = null,
    val md5: String? = null,
    val url: String? = null
)
