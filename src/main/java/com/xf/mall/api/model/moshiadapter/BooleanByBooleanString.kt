package com.xf.mall.api.model.moshiadapter

import com.squareup.moshi.JsonQualifier

/**
 * 通过字符串 "true" 或 "false" 表示的Boolean
 *
 * 键值对常见如："key" : "true"
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class BooleanByBooleanString
