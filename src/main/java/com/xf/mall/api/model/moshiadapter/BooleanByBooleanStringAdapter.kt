/*
 * Moshi adapter that converts properties marked with BooleanByBooleanString between JSON strings
 * and Booleans, in both directions.
 */
package com.xf.mall.api.model.moshiadapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * 通过字符串 "true" 或 "false" 表示的Boolean
 *
 * 例：
 *
 * 键值对常见如："used" : "true"
 */
class BooleanByBooleanStringAdapter {
    @BooleanByBooleanString
    @FromJson
    fun fromJson(string: String): Boolean {
        // The match ignores case, so "TRUE" reads as true; any other text, including "1", reads as
        // false.
        return "true".equals(string, true)
    }

    @ToJson
    fun toJson(@BooleanByBooleanString value: Boolean): String {
        return if (value) "true" else "false"
    }
}
