/*
 * Lazily builds one shared OkHttp client on first access, offering HTTP/1.1 and HTTP/2 with
 * 20-second connect, read and write timeouts.
 */
package app.network

import okhttp3.OkHttpClient
import okhttp3.Protocol
import java.util.concurrent.TimeUnit

object HttpClientHolder {
    val client by lazy {
        OkHttpClient().newBuilder()
            .protocols(arrayListOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
    }
}
