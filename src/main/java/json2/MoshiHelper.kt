/*
 * Wraps one shared Moshi instance for JSON conversion. Every parse form ends in parseJson(Type,
 * String) and every write form ends in toJson2. Both look up an adapter for a
 * java.lang.reflect.Type. The reified and KType forms first turn the Kotlin type into a Java Type.
 * Failures print the stack trace and return null when parsing, or an empty string when writing,
 * instead of throwing.
 */
package json2

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object MoshiHelper {
    /**
     * Reassigning this changes the adapters used by every method below.
     */
    var moshi: Moshi = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()

    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> fromJson(data: String): T? {
        // This catch also covers the conversion of typeOf to a Java Type, which runs before
        // parseJson's own catch.
        return try {
            parseJson<T>(typeOf<T>().javaType, data)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun <T> parseJson(type: Type, data: String): T? {
        return try {
            moshi.adapter<T>(type).fromJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun <T> toJson2(type: Type, bean: T?): String {
        // Catches Throwable rather than Exception, so errors thrown by adapters while writing also
        // end as an empty string.
        return try {
            moshi.adapter<T>(type).toJson(bean)
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> toJson3(bean: T): String {
        return toJson2(typeOf<T>().javaType, bean)
    }

    // The forms the callers use besides the ones above.

    inline fun <reified T> parseJson(data: String): T? = fromJson<T>(data)

    /**
     * Returns an untyped result, so a Java caller must cast it to the expected type.
     */
    @JvmStatic
    fun fromJson(type: Type, data: String): Any? = parseJson<Any>(type, data)

    @OptIn(ExperimentalStdlibApi::class)
    fun <T> parseJson(type: KType, data: String): T? = parseJson(type.javaType, data)

    @JvmStatic
    fun <T> toJson(type: Type, bean: T?): String = toJson2(type, bean)

    @OptIn(ExperimentalStdlibApi::class)
    fun <T> toJson(type: KType, bean: T?): String = toJson2(type.javaType, bean)
}
