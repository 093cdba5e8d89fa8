/*
 * Supplies the socket factory and trust-manager pair that OkHttpUtil.initClient installs. Both are
 * returned together because OkHttp's sslSocketFactory takes the factory along with its matching
 * trust manager.
 */
package network

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Builds an SSL socket factory backed by the platform's default trust manager.
 */
object UnsafeSsl {

    fun createSocketFactory(): Pair<SSLSocketFactory, X509TrustManager> {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        val trustManager: X509TrustManager =
            trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val sslContext = SSLContext.getInstance("SSL").apply{
            // The context uses the same manager that is returned, so the factory and manager
            // agree.
            init(null, arrayOf(trustManager), SecureRandom())

        }
        return sslContext.socketFactory to trustManager
    }

    class TrustAllManager : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }
}
