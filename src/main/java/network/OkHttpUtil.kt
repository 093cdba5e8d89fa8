/*
 * Sends blocking OkHttp GET and POST requests on the IO dispatcher and returns each outcome as an
 * HttpResult instead of throwing. initClient must run before any request, because get and post use
 * the lateinit okHttpClient it sets. Calling them earlier throws, and that exception is caught and
 * returned inside the result. buildQuery turns a map into a URL-encoded query string that is
 * appended to the request URL. postJson wraps a JSON string as a body and delegates to post.
 */
package network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder
import java.util.HashMap
import java.util.concurrent.TimeUnit

object OkHttpUtil {
    private val tag = OkHttpUtil::class.java.simpleName
    lateinit var okHttpClient: OkHttpClient
    /**
     * A null or empty map gives an empty string; otherwise the result starts with '?'. Keys are
     * appended as they are, and only values are URL-encoded. Example: with entries a=1, b=null,
     * c="x y" in that order, the result is ?a=1&c=x+y.
     */
    fun buildQuery(queryMap: Map<String, Any?>?, charset: String = "utf-8"): String {
        // Flags whether a pair has been written yet, so '&' goes only between pairs and never
        // before the first.
        var count = 0
        if (queryMap.isNullOrEmpty()) {
            return ""
        }
        val stringBuilder = StringBuilder()
        stringBuilder.append("?")
        for (entry in queryMap.entries) {
            val value = entry.value
            // Null values are skipped; if every value is null, the result is just '?'.
            if (value == null) {
                continue
            }
            if (count != 0) {
                stringBuilder.append("&")
            } else {
                count = 1
            }
            stringBuilder.append(entry.key)
            stringBuilder.append("=")
            var text = value.toString()
            text = URLEncoder.encode(text, charset)
            stringBuilder.append(text)
        }
        return stringBuilder.toString()
    }

    /**
     * Each call replaces okHttpClient with a new client using 10-second connect, read and write
     * timeouts. When ssl is true, it installs the socket factory and trust manager from
     * UnsafeSsl.createSocketFactory.
     */
    fun initClient(ssl: Boolean) {
        val builder = OkHttpClient().newBuilder()
        val builderInner = builder.connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .apply {
                if (ssl) {
                    val (sslSocketFactory, trustManager) = UnsafeSsl.createSocketFactory()
                    sslSocketFactory(sslSocketFactory, trustManager)
                }
            }.build()
        okHttpClient = builderInner
    }

    /**
     * Runs the blocking execute() on Dispatchers.IO. Any exception from building the URL, sending
     * the call or parsing the body comes back as an HttpResult with only exception set, httpCode
     * null and isSuccessful false.
     */
    suspend fun <T> get(
        clazz: Class<T>,
        requestUrl: String,
        queryMap: Map<String, Any?>,
        headerMap: Map<String, Any?> = HashMap(),
    ): HttpResult<T> = withContext(Dispatchers.IO) {
        try {
            val builder = Request.Builder()
            for (entry in headerMap.entries) {
                // A null header value is sent as an empty string.
                builder.addHeader(entry.key, entry.value?.toString() ?: "")
            }
            val request = builder.url("${requestUrl}${buildQuery(queryMap)}").get().build()
            val response = okHttpClient.newCall(request).execute()
            // use closes the response after fromResponse reads the body, even when parsing throws.
            response.use { HttpResult.fromResponse(it, clazz) }
        } catch (e: Exception) {
            HttpResult<T>(exception = e)
        }
    }

    /**
     * Follows the same steps as get, but sends requestBody with POST.
     */
    suspend fun <T> post(
        clazz: Class<T>,
        requestUrl: String,
        queryMap: Map<String, Any?>,
        headerMap: Map<String, Any?> = HashMap(),
        requestBody: RequestBody,
    ): HttpResult<T> =
        withContext(Dispatchers.IO) {
            try {
                val builder = Request.Builder()
                for (entry in headerMap.entries) {
                    builder.addHeader(entry.key, entry.value?.toString() ?: "")
                }
                val request =
                    builder.url("${requestUrl}${buildQuery(queryMap)}").post(requestBody).build()
                val response = okHttpClient.newCall(request).execute()
                response.use { HttpResult.fromResponse(it, clazz) }
            } catch (e: Exception) {
                HttpResult<T>(exception = e)
            }
        }

    suspend fun <T> postJson(
        clazz: Class<T>,
        requestUrl: String,
        queryMap: Map<String, Any?>,
        headerMap: Map<String, Any?> = HashMap(),
        jsonString: String?,
    ): HttpResult<T> {
        return post(
            clazz,
            requestUrl,
            queryMap,
            headerMap,
            (jsonString?:"").toRequestBody("application/json".toMediaTypeOrNull())
        )

    }
}
