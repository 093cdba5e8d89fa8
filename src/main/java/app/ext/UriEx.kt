/*
 * Query-string helpers over android.net.Uri: appending, removing and reading parameters, plus
 * UTF-8 URL encoding and decoding. The append functions funnel through appendQueryParams, and the
 * UriEx object exposes them as static calls for Java. Readers taking nullable strings return null
 * or an empty map rather than throw.
 */
package app.ext

import android.net.Uri
import java.net.URLDecoder
import java.net.URLEncoder

fun String.appendQueryParam(key: String, value: Any): String {
    return appendQueryParams(mapOf(key to value))
}

/**
 * Values are stringified with toString and appended, so an existing key gains a second value
 * instead of being replaced; an empty map returns the input unparsed.
 */
fun String.appendQueryParams(kvs: Map<String,Any>): String {
    if(kvs.isEmpty()) return this
    val uri = Uri.parse(this)
    val builder = uri.buildUpon()
    for  (kv in kvs) {
        builder.appendQueryParameter(kv.key, kv.value.toString())
    }
    return builder.build().toString()
}

fun String.removeQueryParams(vararg keys:String):String{
    if (keys.isEmpty()) return this
    val uri = Uri.parse(this)
    // Opaque URIs such as mailto: have no query to edit and come back unchanged.
    if (uri.isOpaque) {
        return this
    }
    val builder = uri.buildUpon()
    // Parameters are copied before clearQuery, then re-added minus the removed keys; HashMap
    // iteration means surviving names may be reordered.
    val params = HashMap<String, List<String>>()
    for (name in uri.queryParameterNames) {
        params[name] = uri.getQueryParameters(name)
    }
    builder.clearQuery()
    for ((name, values) in params) {
        if (!keys.contains(name)) {
            for (value in values) {
                builder.appendQueryParameter(name, value)
            }
        }
    }
    return builder.build().toString()
}

fun String?.getQueryParamMap():HashMap<String, String> {
    val params = HashMap<String, String>()
    if(this==null) return params
    try {
        val uri = Uri.parse(this)
        for (name in uri.queryParameterNames) {
            val values = uri.getQueryParameters(name)
            // Only the first value per repeated name is kept.
            if (values.isNotEmpty()) {
                params[name] = values[0]
            }
        }
    }catch (e:Exception){
        e.printStackTrace()
    }
    return params;
}

fun String?.getQueryParam(key: String): String?{
    return if(this==null) null else try {
        Uri.parse(this).getQueryParameter(key)
    }catch (e:Exception){
        null
    }
}

fun String?.getUrlQueryParam(key: String): String?{
    return if(this==null) null else try {
        // Reads the nested "url" parameter, decodes it once more with URLDecoder, and reads key
        // from that inner URL; a missing inner key yields "" while any failure yields null.
        Uri.parse(URLDecoder.decode(Uri.parse(this).getQueryParameter("url"), "UTF-8")).getQueryParameter(key) ?: ""
    }catch (e:Exception){
        null
    }
}

fun String.urlDecode(): String{
    return URLDecoder.decode(this, "UTF-8")
}

fun String.urlEncode(): String{
    return URLEncoder.encode(this, "UTF-8")
}

/** Call form of the extensions above, as `UriEx.appendQueryParam(url, key, value)` (also imported as links.UrlUtils). */
object UriEx {
    @JvmStatic
    fun appendQueryParam(url: String, key: String, value: Any): String = url.appendQueryParam(key, value)

    @JvmStatic
    fun appendParam(url: String, key: String, value: Any): String = url.appendQueryParam(key, value)

    @JvmStatic
    fun appendIntParam(url: String, key: String, value: Int): String = url.appendQueryParam(key, value)

    @JvmStatic
    fun appendQueryParams(url: String, kvs: Map<String, Any>): String = url.appendQueryParams(kvs)

    @JvmStatic
    fun urlEncode(text: String): String = text.urlEncode()
}
