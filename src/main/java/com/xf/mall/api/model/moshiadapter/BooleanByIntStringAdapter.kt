/*
 * Moshi adapter that converts BooleanByIntString-qualified Booleans to and from "0" and "1"
 * strings.
 */
package com.xf.mall.api.model.moshiadapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * 通过字符串 "0" 或 "1" 表示的Boolean
 *
 * 例：
 *
 * 键值对常见如："used" : "1"
 *
 * @see BooleanByIntAdapter
 * @see BooleanByBooleanStringAdapter
 */
class BooleanByIntStringAdapter {
    @BooleanByIntString
    @FromJson
    fun fromJson(string: String): Boolean {
        // Only an exact "1" reads as true; " 1", "2" or "true" all read as false.
        return "1" == string
    }

    @ToJson
    fun toJson(@BooleanByIntString value: Boolean): String {
        return if (value) "1" else "0"
    }
}
