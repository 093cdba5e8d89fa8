/*
 * Builds a ContentValues from key-value pairs, choosing the typed put overload from each value's
 * runtime type.
 */
package app.extensions

import android.content.ContentValues

/**
 * 快速从zip格式的键值对创建ContentValues
 */
fun contentValuesOf(vararg pairs: Pair<String, Any?>) = ContentValues(pairs.size).apply {
    // Pairs are stored in order, so a repeated key keeps its last value, and an unsupported type
    // such as a List throws IllegalArgumentException naming the key.
    pairs.forEach { (key, value) ->
        when (value) {
            // null
            null -> putNull(key)
            // 基本类型
            is String -> put(key, value)
            is Int -> put(key, value)
            is Long -> put(key, value)
            is Boolean -> put(key, value)
            is Float -> put(key, value)
            is Double -> put(key, value)

            // 数组
            is ByteArray -> put(key, value)
            is Byte -> put(key, value)
            is Short -> put(key, value)

            else -> throw IllegalArgumentException(
                "Illegal value type ${value.javaClass.canonicalName} for key \"$key\""
            )
        }
    }
}
