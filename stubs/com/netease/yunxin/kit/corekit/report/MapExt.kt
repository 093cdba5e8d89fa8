// Replacement of the kit reporter's map helpers (the kit is not served): put a field only when it has a value.
package com.netease.yunxin.kit.corekit.report

fun putIfNotNull(map: MutableMap<String, Any?>, key: String, value: Any?) {
    if (value != null) map[key] = value
}

@JvmName("putIfNotNullTo")
fun <V> MutableMap<String, V>.putIfNotNull(key: String, value: V?) {
    if (value != null) this[key] = value
}

fun MutableMap<String, Any?>.putIfNotEmpty(key: String, value: String?) {
    if (!value.isNullOrEmpty()) this[key] = value
}
