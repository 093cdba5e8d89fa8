package com.xf.mall.api.model.moshiadapter

import com.squareup.moshi.JsonQualifier

/**
 * 通过字符串表示的Long
 *
 * @see LongByLongStringAdapter
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class LongByLongString
