/*
 * Holds one shared OkHttpClient and the Retrofit services built on it, all created lazily from the
 * values passed to init. init must run before okHttpClient or any service is first read, or the
 * lateinit fields throw. There are two base URLs, app and cbc, each with a converting Retrofit and
 * a plainer one. Debug builds use the socket factory from SslFactoryProvider and log full bodies.
 * Other builds force a direct connection with no proxy.
 */
package app.network2

import android.content.Context
import config.AppConfig as DebugConfig
import log.Logger
import network.UnsafeSsl as SslFactoryProvider
import app.util.SizeUnit
import com.bytedance.apm.agent.instrumentation.OkHttp3Instrumentation
import com.xf.mall.debug.Endpoints
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit

object NetworkModule {
    /**
     * Calling init again changes these fields, but clients and services already built keep the old
     * values.
     */
    private lateinit var appContext: Context
    private lateinit var endpoints: Endpoints
    private lateinit var apiInterceptor: ApiInterceptor

    /**
     * Size limit for the HTTP disk cache kept under cacheDir/http.
     */
    private val cacheSize: Long = SizeUnit.MEGABYTES.toBytes(50L)

    @JvmStatic
    fun init(
        context: Context,
        endpoints: Endpoints,
        apiInterceptor: ApiInterceptor
    ) {
        // Keeps the application context, so this singleton holds no Activity.
        this.appContext = context.applicationContext
        this.endpoints = endpoints
        this.apiInterceptor = apiInterceptor
    }

    /**
     * Built on first access. Application interceptors run in the order added, so in debug builds
     * the logger sees each request before ApiInterceptor adds its headers.
     */
    val okHttpClient: OkHttpClient by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .cache(Cache(File(appContext.cacheDir, "http"), cacheSize))
        if (DebugConfig.isDebug()) {
            val sslPair = SslFactoryProvider.createSocketFactory()
            client.sslSocketFactory(sslPair.first, sslPair.second)
                .addInterceptor(HttpLoggingInterceptor {
                    Logger.log("ApiModuleHTTPLog", it)
                }.apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
        } else {
            client.proxy(Proxy.NO_PROXY)
        }
        client.addInterceptor(apiInterceptor)
        // The client returned by this instrumentation call is the value that okHttpClient holds.
        OkHttp3Instrumentation.build(client)
    }

    private val retrofit: Retrofit by lazy {
        // Retrofit asks converter factories in the order they were added, so RomUtils gets the
        // first chance at each type and Moshi handles the rest.
        Retrofit.Builder()
            .baseUrl(endpoints.app)
            .client(okHttpClient)
            .addCallAdapterFactory(ApiResultCallAdapterFactory())
            .addConverterFactory(RomUtils())
            .addConverterFactory(MoshiConverterFactory.create(ServiceHub.parser()))
            .build()
    }

    private val retrofitRaw: Retrofit by lazy {
        // Same as retrofit but without RomUtils, so Moshi alone converts bodies.
        Retrofit.Builder()
            .baseUrl(endpoints.app)
            .client(okHttpClient)
            .addCallAdapterFactory(ApiResultCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(ServiceHub.parser()))
            .build()
    }

    val apiService: ApiService by lazy { retrofit.create(ApiService::class.java) }
    val apiRawService: MallApi by lazy { retrofitRaw.create(MallApi::class.java) }

    private val retrofitCbc: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(endpoints.cbc)
            .client(okHttpClient)
            .addCallAdapterFactory(ApiResultCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(ServiceHub.parser()))
            .build()
    }

    private val retrofitCbcRaw: Retrofit by lazy {
        // Has no call adapter and no converter, so ResourceApi methods can only use Retrofit's
        // built-in call and body types.
        Retrofit.Builder()
            .baseUrl(endpoints.cbc)
            .client(okHttpClient)
            .build()
    }

    val cbcApiService: TopicApi by lazy { retrofitCbc.create(TopicApi::class.java) }
    val cbcApiRawService: ResourceApi by lazy { retrofitCbcRaw.create(ResourceApi::class.java) }
}
