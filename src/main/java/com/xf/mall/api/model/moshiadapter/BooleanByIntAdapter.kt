package com.xf.mall.api.model.moshiadapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * 通过数字 0 或 1 表示的Boolean
 *
 * 例：
 *
 * 键值对常见如："used" : 1
 *
 * @see BooleanByIntStringAdapter 假如 "used" : "1" 呢？
 */
class BooleanByIntAdapter {
    /** 0 == false, 1 == true */
    @BooleanByInt
    @FromJson
    fun fromJson(value: Int): Boolean = value == 1

    /**
     * @param value true == 1, false == 0
     */
    @ToJson
    fun toJson(@BooleanByInt value: Boolean): Int {
        // Only 1 reads true, so 2 or -1 read false and are written back as 0.
        return if (value) 1 else 0
    }
}
