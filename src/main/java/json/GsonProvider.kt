package json

import com.google.gson.Gson

/** The app's one Gson (also imported from app.gson and as app.json.GsonObj). */
object GsonProvider {

    @get:JvmName("gsonInstance")
    val gson: Gson = Gson()

    @JvmStatic
    fun gson(): Gson = gson
}
