/*
 * Picks the endpoints once from the build type and fills their base URLs from system properties
 * when the object is first loaded. It also keeps a map of remote-config strings shared across
 * threads. The many getters are aliases that return the same Endpoints object, so a change seen
 * through one is seen through all.
 */
package config

import app.buildinfo.BuildConfig
import com.xf.mall.debug.Endpoints
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/**
 * The environment config (also imported as EndpointConfig, EnvConfig, DebugFlags, DebugConfig,
 * EnvironmentConfig, RemoteConfig): the current [Endpoints], the debug flag and the remote-config
 * values. Base URLs are settings: the system properties endpoint.app, endpoint.webShop,
 * endpoint.webPortal, endpoint.cbc and endpoint.dc, by default the local replacement servers on 127.0.0.1;
 * the DID server's endpoint.did and did.publicKey have no default.
 * Not app.config3.AppConfig (the analytics config).
 */
object AppConfig {

    const val LOCAL_BASE_URL = "http://127.0.0.1:18080"

    /** Test environment in debug builds, production otherwise. */
    private val endpoints: Endpoints = if (BuildConfig.DEBUG) Endpoints.Development else Endpoints.Production

    /** Values of the remote config (keys APP_*); none until set. */
    private val remoteValues = ConcurrentHashMap<String, String>()

    /** Base URL of the digital-collection API (the bottle list). */
    @JvmStatic
    var dc: String = LOCAL_BASE_URL
        private set

    /** Base URL of the DID server, which the app hands to DidManager.token. */
    @JvmStatic
    var did: String? = null
        private set

    /** The DID server's RSA public key (Base64 X.509), which the app hands to DidManager.publicKey. */
    @JvmStatic
    var didPublicKey: PublicKey? = null
        private set

    /**
     * Runs when the object is first loaded, so the properties must be set before any member is
     * read. A later initialize call writes changed properties into the same Endpoints object.
     */
    init {
        initialize()
    }

    /** Applies the base-URL settings to the current endpoints. */
    @JvmStatic
    fun initialize() {
        endpoints.app = System.getProperty("endpoint.app", LOCAL_BASE_URL)
        endpoints.webShop = System.getProperty("endpoint.webShop", LOCAL_BASE_URL)
        endpoints.webPortal = System.getProperty("endpoint.webPortal", LOCAL_BASE_URL)
        endpoints.cbc = System.getProperty("endpoint.cbc", LOCAL_BASE_URL)
        dc = System.getProperty("endpoint.dc", LOCAL_BASE_URL)
        // No default: null when the property is absent.
        did = System.getProperty("endpoint.did")
        didPublicKey = System.getProperty("did.publicKey")?.let {
            // A value that is not valid Base64, or not an X.509 RSA key, throws here. During the
            // first load this surfaces as ExceptionInInitializerError, and every later access to
            // the object fails.
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(it)))
        }
    }

    @JvmStatic
    @get:JvmName("instance")
    val instance: Endpoints
        get() = endpoints

    @JvmStatic fun get(): Endpoints = endpoints
    @JvmStatic fun getInstance(): Endpoints = endpoints
    @JvmStatic fun current(): Endpoints = endpoints
    @JvmStatic fun getConfig(): Endpoints = endpoints
    @JvmStatic fun getEndpoints(): Endpoints = endpoints
    @JvmStatic fun endpoints(): Endpoints = endpoints

    /**
     * True exactly in debug builds, since the endpoints are chosen from BuildConfig.DEBUG.
     */
    @JvmStatic fun isTest(): Boolean = endpoints == Endpoints.Development
    @JvmStatic fun isTestEnv(): Boolean = isTest()
    @JvmStatic fun isDebug(): Boolean = BuildConfig.DEBUG

    /** Sets a remote-config value; a null value removes it. */
    @JvmStatic
    fun putRemoteValue(key: String, value: String?) {
        // ConcurrentHashMap rejects null values, hence the removal for null.
        if (value == null) remoteValues.remove(key) else remoteValues[key] = value
    }

    @JvmStatic fun get(key: String): String? = remoteValues[key]

    @JvmStatic
    fun getString(key: String, fromCache: Boolean): String? = remoteValues[key]

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean =
        remoteValues[key]?.toBooleanStrictOrNull() ?: defValue
}
