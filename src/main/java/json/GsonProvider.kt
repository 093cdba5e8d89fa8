/*
 * One shared Gson instance. Its getter is renamed gsonInstance on the JVM so that it doesn't clash
 * with the static gson().
 */
package json

import com.google.gson.Gson

/** The app's one Gson (DidApiEndpoint imports it as GsonObj). */
object GsonProvider {

    @get:JvmName("gsonInstance")
    val gson: Gson = Gson()

    @JvmStatic
    fun gson(): Gson = gson
}
