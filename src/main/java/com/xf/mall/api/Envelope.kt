package com.xf.mall.api

import androidx.annotation.Keep

/**
 *  网络请求的外层封装，套在实际数据外
 */
@Keep
class Envelope<out T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
