/*
 * Gson wrappers that build a new Gson on each call and, on any exception, print the stack trace
 * and return null instead of throwing.
 */
package app.util4

import com.google.gson.Gson

object JsonUtils {

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>?): T? {
        return try {
            Gson().fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun toJson(any: Any?): String? {
        return try {
            Gson().toJson(any)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
