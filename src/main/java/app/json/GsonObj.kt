package app.json

import com.google.gson.Gson

/** The Gson the DID transport reads and writes with. */
object GsonObj {
    val gson = Gson()
}
