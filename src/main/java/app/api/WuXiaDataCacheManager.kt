/*
 * Preloads a fixed set of gateway and content-service responses in the background and hands each
 * one to a WebView as a WebResourceResponse. load starts the requests. Each request first
 * registers an empty placeholder under its key, then fills the placeholder's buffer from the
 * network result and records the key in filledKeys. getCacheWebResourceResponse maps a request Uri
 * to the same key and returns the response only after it has been filled, then removes it. The
 * gateway requests wait for a session token fetched first, while the content-service requests run
 * alongside them without it.
 */
package app.api

import android.net.Uri
import android.util.Log
import android.webkit.WebResourceResponse
import app.network2.ApiResult2
import app.network2.NetworkModule
import com.google.gson.Gson
import com.xf.mall.api.model.CBCWineGroupRecommendRequestVO
import device.DeviceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Response
import java.io.IOException
import java.lang.ref.SoftReference
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Obtained through getInstance, so load and the WebView lookups work on one shared cache.
 */
class WuXiaDataCacheManager {

    private val loading = AtomicBoolean(false)

    private val gatewayPaths = setOf(
        "/api/gateway/get/session/token",
        "/api/gateway/aladdin/resource/getData",
        "/api/gateway/aladdin/topic/exchange_homepage_mini"
    )

    private val sparkPaths = setOf(
        "/rest/c/mall/user-web/api/1.0/user/info",
        "/rest/c/mall/spark-web/api/1.0/public/content/wine-group-recommend",
        "/rest/c/mall/trade-web/api/1.0/public/v2/home-page/sale/products",
        "/rest/c/mall/identification-web/api/1.0/identification/square-list"
    )

    /**
     * Each key becomes one getData request, cached as
     * /api/gateway/aladdin/resource/getData?code=<key>, which is the same form cacheKey builds for
     * that path.
     */
    private val configKeys = listOf(
        "hide_price_config",
        "delivery-limitation-tips",
        "mall_app_config",
        "cbc_mind_pop_up",
        "exchange_home_banner_v2",
        "exchange_home_banner_v2mini",
        "exchange_tofu_activity",
        "cbc_service_description",
        "exchange_vertical_banner"
    )

    /**
     * SupervisorJob keeps one failed request from cancelling its siblings, and all requests run on
     * the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Values are soft references, so under memory pressure an entry can be cleared; the put
     * methods then skip writing and lookups miss.
     */
    private val responseCache: ConcurrentHashMap<String, SoftReference<ResponseInfo>> = ConcurrentHashMap()
    private val jsonConverter = Gson()
    // Keys whose body has been fully written; a placeholder still waiting for data is not here.
    private val filledKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun getCacheWebResourceResponse(uri: Uri): WebResourceResponse? {
        val key = cacheKey(uri)
        // Null when the key was never registered, was removed after a failure or an earlier
        // lookup, or its soft reference was cleared.
        val responseInfo = responseCache[key]?.get()
        if (responseInfo == null) return null
        // An entry still waiting for its data is left in place and reads as a miss.
        if (key == null || !filledKeys.contains(key)) return null
        // Removing both entries makes each preloaded response one-shot, so a second lookup for the
        // same key returns null.
        filledKeys.remove(key)
        responseCache.remove(key)
        Log.d("TEST-CACHE-WUXIA", "#getCacheWebResourceResponse# $key responseMap.size: ${responseCache.size}")
        return responseInfo.resourceResponse
    }

    /**
     * Only the getData path keeps its code parameter, because nine resources share that path. For
     * example, ?code=mall_app_config&x=1 gives .../getData?code=mall_app_config, while every other
     * path drops its whole query string.
     */
    private fun cacheKey(uri: Uri): String? {
        val path = uri.path ?: return null
        val key: String
        if (path == "/api/gateway/aladdin/resource/getData") {
            val code = uri.getQueryParameter("code")
            key = "$path?code=$code"
        } else {
            key = path
        }
        return key
    }

    fun hasCache(uri: Uri): Boolean {
        val key = cacheKey(uri)
        // Unlike the lookup, this is already true while a request is in flight, because
        // placeholders are stored before each request starts.
        return responseCache.containsKey(key)
    }

    fun load() {
        loading.set(true)
        scope.launch {
            // Session token first, then the gateway requests that need it
            launch {
                val api = NetworkModule.cbcApiService
                try {
                    val sessionTokenPath = "/api/gateway/get/session/token"
                    putPlaceholderToCache(sessionTokenPath)
                    val deviceId = DeviceUtil.getOrCreateDeviceId()
                    val tokenApiResult: ApiResult2<String> = api.getSessionToken("appMall", deviceId, "sparkApp")
                    // The token result is cached whatever its code, so the page receives the same
                    // error body the preload saw.
                    putDataToCache(sessionTokenPath, tokenApiResult)
                    // Without a successful token with data, none of the ten gateway requests below
                    // is started.
                    if (tokenApiResult.code != 0) return@launch
                    val token = tokenApiResult.data ?: return@launch

                    val rawApi = NetworkModule.cbcApiRawService
                    val jobs = mutableListOf<Job>()
                    // The config requests and the homepage request run concurrently. Each one
                    // catches its own failure and drops its entry, so hasCache stops reporting it.
                    for (configKey in configKeys) {
                        val job = launch {
                            val resourcePath = "/api/gateway/aladdin/resource/getData?code=$configKey"
                            putPlaceholderToCache(resourcePath)
                            try {
                                val deviceId = DeviceUtil.getOrCreateDeviceId()
                                val response = rawApi.getResourceData(configKey, token, "appMall", deviceId, "sparkApp")
                                putResponseToCache(resourcePath, response)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                responseCache.remove(resourcePath)
                            }
                        }
                        jobs.add(job)
                    }
                    val job = launch {
                        val homepagePath = "/api/gateway/aladdin/topic/exchange_homepage_mini"
                        putPlaceholderToCache(homepagePath)
                        try {
                            val deviceId = DeviceUtil.getOrCreateDeviceId()
                            val response = rawApi.getExchangeHomepage(token, "appMall", deviceId, "sparkApp")
                            putResponseToCache(homepagePath, response)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            responseCache.remove(homepagePath)
                        }
                    }
                    jobs.add(job)
                    // The joins only delay the completion log until every gateway request has
                    // finished.
                    for (job1 in jobs) {
                        job1.join()
                    }
                    Log.d("TEST-CACHE-WUXIA", "#load# ---- \u65e0\u53da\u9884\u52a0\u8f7d\u5b8c\u6210 ----")
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Reached when the token call or cache writes fail; this also drops a token
                    // entry that may already have been filled.
                    responseCache.remove("/api/gateway/get/session/token")
                }
            }

            // Content service requests, run alongside the gateway ones
            launch {
                // These requests need no session token, so they start immediately alongside the
                // gateway branch.
                val api = NetworkModule.apiRawService
                val jobs = mutableListOf<Job>()

                val job1 = launch {
                    val userInfoPath = "/rest/c/mall/user-web/api/1.0/user/info"
                    putPlaceholderToCache(userInfoPath)
                    try {
                        val response = api.fetchUserInfo()
                        putResponseToCache(userInfoPath, response)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        responseCache.remove(userInfoPath)
                    }
                }
                jobs.add(job1)

                val job2 = launch {
                    val wineGroupPath = "/rest/c/mall/spark-web/api/1.0/public/content/wine-group-recommend"
                    putPlaceholderToCache(wineGroupPath)
                    try {
                        val param = CBCWineGroupRecommendRequestVO(true)
                        val response = api.fetchWineGroupRecommend(param)
                        putResponseToCache(wineGroupPath, response)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        responseCache.remove(wineGroupPath)
                    }
                }
                jobs.add(job2)

                val job3 = launch {
                    val squareListPath = "/rest/c/mall/identification-web/api/1.0/identification/square-list"
                    putPlaceholderToCache(squareListPath)
                    try {
                        val response = api.fetchSquareList()
                        putResponseToCache(squareListPath, response)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        responseCache.remove(squareListPath)
                    }
                }
                jobs.add(job3)

                for (job in jobs) {
                    job.join()
                }
                Log.d("TEST-CACHE-WUXIA", "#load# ---- 心得网关预加载完成 ----")
            }
        }
    }

    private fun putDataToCache(path: String, data: ApiResult2<out Any>) {
        // Returns without writing if the placeholder was removed or its soft reference was
        // cleared.
        val responseInfo = responseCache[path]?.get() ?: return
        val json = jsonConverter.toJson(data)
        val tag = "#putDataToCache# "
        Log.d("TEST-CACHE-WUXIA", "$tag$path")
        val response = responseInfo.resourceResponse
        val buffer = responseInfo.body
        // Always 200 here; the ApiResult2 code reaches the page inside the serialized JSON body.
        response.setStatusCodeAndReasonPhrase(200, "OK")
        val buf = buffer.buffer
        val bytes = json.toByteArray(Charsets.UTF_8)
        buf.write(bytes)
        // The key is added only after the bytes are written, so a lookup sees the complete body.
        filledKeys.add(path)
    }

    // Registers an empty JSON response whose body is filled in once the request completes
    private fun putPlaceholderToCache(path: String) {
        val responseHeaders = mapOf(
            "Access-Control-Allow-Methods" to "GET,PUT,POST,DELETE,HEAD",
            "Access-Control-Allow-Origin" to "*",
            "Access-Control-Allow-Headers" to "*"
        )
        val encoding = Charsets.UTF_8.name()
        val buffer = Buffer()
        // The body stream reads from the same buffer that ResponseInfo keeps, so bytes written
        // later through body are what this response yields.
        val response = WebResourceResponse("application/json", encoding, buffer.inputStream())
        response.setResponseHeaders(responseHeaders)
        // Clearing the filled mark before storing the new empty buffer stops a concurrent lookup
        // from treating a reloaded placeholder as ready.
        filledKeys.remove(path)
        responseCache[path] = SoftReference(ResponseInfo(buffer, response))
    }

    @Throws(IOException::class)
    private fun putResponseToCache(path: String, rawResponse: Response<ResponseBody>) {
        val responseInfo = responseCache[path]?.get() ?: return
        val code = rawResponse.code()
        // Any code other than 200 is labelled ERROR but keeps its number when the body is JSON, so
        // 404 becomes "404 ERROR".
        var statusCodeAndReasonPhrase = if (code == 200) "OK"
        else "ERROR"
        val headers = rawResponse.headers()
        val contentType = headers["content-type"]
        val statusCode: Int
        val tag = "#putResponseToCache# "
        // The check ignores case and parameters, so "Application/JSON; charset=utf-8" keeps the
        // server code. A 200 answer with "text/html" is reported as 500 ERROR, although its body
        // is still copied.
        if (contentType?.lowercase(Locale.getDefault())?.contains("application/json") == true) {
            statusCode = code
        } else {
            statusCode = 500
            statusCodeAndReasonPhrase = "ERROR"
        }
        val response = responseInfo.resourceResponse
        val buffer = responseInfo.body
        response.setStatusCodeAndReasonPhrase(statusCode, statusCodeAndReasonPhrase)
        val body = rawResponse.body()
        if (body != null) {
            val bufferedSource = body.source()
            // Copies the whole body into the placeholder buffer; an IOException here propagates to
            // the caller, which removes the entry.
            buffer.buffer.writeAll(bufferedSource)
            body.close()
        }
        // A null body still marks the key filled, so the lookup returns the status with an empty
        // body.
        filledKeys.add(path)
        Log.d(
            "TEST-CACHE-WUXIA", "$tag$path\r\n$statusCode $statusCodeAndReasonPhrase\r\ncontentType:$contentType"
        )
    }

    companion object {

        private var instance: WuXiaDataCacheManager? = null

        /**
         * The first call creates the instance under the class lock, and later calls return that
         * same instance.
         */
        fun getInstance(): WuXiaDataCacheManager {
            if (instance == null) {
                synchronized(WuXiaDataCacheManager::class.java) {
                    if (instance == null) {
                        instance = WuXiaDataCacheManager()
                    }
                }
            }
            return instance!!
        }
    }
}
