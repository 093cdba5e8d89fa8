/*
 * JSON helpers built on MoshiHelper. fromJson resolves the full generic type of T through typeOf,
 * so a type like List<Foo> keeps its element type, and it returns null after printing the stack
 * trace when parsing throws.
 */
package app.ext

import json2.MoshiHelper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> String.fromJson(): T? {
    var result: T? = null
    try {
        result = MoshiHelper.parseJson(typeOf<T>().javaType, this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

@OptIn(ExperimentalStdlibApi::class)
fun Any?.toJson() = MoshiHelper.toJson2(typeOf<Any>().javaType, this)
