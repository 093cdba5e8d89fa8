/*
 * OkHttp interceptor that stamps every outgoing request with app, device and platform headers, a
 * User-Agent and, by default, an Authorization token. The response is returned unchanged. A 401
 * response also starts a logout on a background coroutine. The companion builds the shared header
 * map and the User-Agent string, and it defines the marker header that lets a caller skip
 * authorization.
 */
package app.network2

import app.login.LogoutUtil
import app.user.UserSession
import device.DeviceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor(
    val onForceUpgrade: (() -> Unit)? = null
) : Interceptor {

    companion object {
        const val TAG = "ApiInterceptor"

        /**
         * Builds a new map on each call, and each entry becomes one request header.
         */
        fun getCommonParams(): HashMap<String, String> {
            return hashMapOf(
                "appVersion" to "2.2000.0",
                "appType" to DeviceUtil.environment,
                "model" to DeviceUtil.deviceDescription,
                "system" to "android ${android.os.Build.VERSION.RELEASE}",
                "platform" to DeviceUtil.osName
            )
        }

        fun getUserAgent(): String {
            return String.format(
                "SparkApp/(%s) SparkAppType/(%s) SparkAppDM/(%s) SparkAppOS/(android %s)",
                "2.2000.0",
                DeviceUtil.environment,
                DeviceUtil.deviceDescription,
                android.os.Build.VERSION.RELEASE
            )
        }

        /**
         * Marker header: when a request carries it, with any value, no Authorization header is
         * added and the marker is stripped before sending.
         */
        const val REMOVE_AUTH_HEADER = "APP-Remove-Authorization-TAG"
    }

    /**
     * Lives as long as the interceptor, so intercept can return without waiting for logout.
     */
    val scope = CoroutineScope(Job() + Dispatchers.IO)

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // addHeader appends rather than replaces. If the original request already has one of these
        // names, both values are sent.
        getCommonParams().forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }
        requestBuilder.addHeader("X-XF-DeviceId", DeviceUtil.getOrCreateDeviceId())
        requestBuilder.addHeader("X-XF-App-Plat", "sparkApp")
        if (chain.request().header(REMOVE_AUTH_HEADER) != null) {
            requestBuilder.removeHeader(REMOVE_AUTH_HEADER)
        } else {
            // A missing token still sends an Authorization header, with an empty value.
            val token = UserSession.currentInfo.token ?: ""
            requestBuilder.addHeader("Authorization", token)
        }
        requestBuilder.addHeader("User-Agent", getUserAgent())
        requestBuilder.addHeader("X-XF-Version", "2.2000.0")


        requestBuilder.addHeader("X-XF-Plat", "Android")

        val response = chain.proceed(requestBuilder.build())

        // Each 401 launches its own logout, so several failing requests at once can start several
        // logouts. Logout errors are only printed, and the 401 response still reaches the caller.
        if (response.code == 401) {
            scope.launch {
                runCatching {
                    LogoutUtil.logout()
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }

        return response
    }
}
