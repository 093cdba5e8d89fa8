// Replacement for the xiaojinzi component router: reads route parameters from a Bundle. Query
// parameters arrive as strings, extras as typed values; both are converted to the asked type.
package com.xiaojinzi.component.support

import android.os.Bundle

object ParameterSupport {

    @JvmStatic
    @JvmOverloads
    fun getString(bundle: Bundle?, key: String, defaultValue: String? = null): String? =
        bundle?.get(key)?.toString() ?: defaultValue

    @JvmStatic
    fun getBoolean(bundle: Bundle?, key: String, defaultValue: Boolean): Boolean =
        when (val v = bundle?.get(key)) {
            is Boolean -> v
            is String -> v.toBooleanStrictOrNull() ?: defaultValue
            else -> defaultValue
        }

    @JvmStatic
    fun getInt(bundle: Bundle?, key: String, defaultValue: Int): Int =
        when (val v = bundle?.get(key)) {
            is Number -> v.toInt()
            is String -> v.toIntOrNull() ?: defaultValue
            else -> defaultValue
        }

    @JvmStatic
    fun getLong(bundle: Bundle?, key: String, defaultValue: Long): Long =
        when (val v = bundle?.get(key)) {
            is Number -> v.toLong()
            is String -> v.toLongOrNull() ?: defaultValue
            else -> defaultValue
        }
}
