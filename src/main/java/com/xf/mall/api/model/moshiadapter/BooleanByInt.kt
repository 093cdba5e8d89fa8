package com.xf.mall.api.model.moshiadapter

import com.squareup.moshi.JsonQualifier

/**
 * 通过数字 0 或 1 表示的Boolean
 *
 * 键值对常见如："key" : 1
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class BooleanByInt
