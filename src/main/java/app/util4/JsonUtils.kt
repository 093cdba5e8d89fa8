package app.util4

import com.google.gson.Gson

object JsonUtils {

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>?): T? {
        // Parse failures are printed and become null, so null can also mean malformed input.
        return try {
<<<<<<< HEAD
            Gson().fromJson(json, clazz)
=======
            com.google.gson.Gson().fromJson(json, clazz)
>>>>>>> util
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun toJson(any: Any?): String? {
        return try {
<<<<<<< HEAD
            Gson().toJson(any)
=======
            com.google.gson.Gson().toJson(any)
>>>>>>> util
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
