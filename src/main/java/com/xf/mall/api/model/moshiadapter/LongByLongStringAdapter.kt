/*
 * Moshi adapter that reads string-encoded Longs and writes them back as strings.
 */
package com.xf.mall.api.model.moshiadapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.ext.parseLongOr

/**
 * 类似于
 *
 *    "goodsId" : "169952861"
 *
 * 的Long
 */
class LongByLongStringAdapter {
    @LongByLongString
    @FromJson
    fun fromJson(string: String): Long? {
        // Passes -1 as the fallback value to parseLongOr.
        return string.parseLongOr(-1L)
    }

    @ToJson
    fun toJson(@LongByLongString value: Long?): String {
        // A null value is written as the string "null".
        return value.toString()
    }
}
