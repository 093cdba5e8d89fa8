package app.util4

object JsonUtils {

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>?): T? {
        // Parse failures are printed and become null, so null can also mean malformed input.
        return try {
            cn.e_2().o(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun toJson(any: Any?): String? {
        return try {
            cn.e_2().D(any)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
