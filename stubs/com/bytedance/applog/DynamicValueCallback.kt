// Stand-in for ByteDance AppLog's (not served) callback giving a value at the time it is needed.
package com.bytedance.applog

fun interface DynamicValueCallback<T> {
    fun get(): T
}
