/*
 * Holds the settings that AppLogApi.init takes. These are two identifiers fixed at construction,
 * many feature flags with preset defaults, version and network values, and pluggable collaborators
 * such as the encryptor, logger, event sender and identity provider. Callers fill it through
 * setters; some return this so calls can be chained, while others return void. Getters hand back
 * stored values as they are, including live references to the blocked-key set and to any list or
 * map passed in. Two results are derived: getDbName builds a database name from the app id when no
 * override is set, and the event-sender setters wrap the sender before storing it.
 */
package app.config3;

import android.accounts.Account;
import android.text.TextUtils;

import com.bytedance.applog.DynamicValueCallback;
import com.bytedance.applog.store.kv.KVStoreConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import crypto.Encryptor;
import engine.EventMapper;
import engine.HashUtil;
import engine.SenderWrapper;
import engine.SyncHelper;
import sender.EventSender;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

/**
 * 用于初始化的配置类。
 */
public class AppConfig {
    // db name is app id + DB_NAME_SUFFIX
    private static final String DB_NAME_SUFFIX = "@bd_tea_agent.db";

    /**
     * region and appRegion are separate fields with their own setters and getters; setting one
     * never changes the other.
     */
    public String region;
    public SSLSocketFactory sslSocketFactory;
    /**
     * setCustomParams stores the caller's map itself, not a copy, so later edits to that map show
     * up here; the field is null until set.
     */
    public Map<String, Object> customParams;
    public Account account;
    /**
     * Becomes true on any setCustomDid call, even one passing null, and nothing in this class sets
     * it back to false; hasCustomDidValue reads it.
     */
    public boolean hasCustomDid;
    /**
     * This collaborator and others such as credentials, logger and identityProvider have no
     * initializer, so each stays null until its setter runs.
     */
    public Encryptor encryptor;
    public boolean debugMode;
    /**
     * setDbName writes this only with a non-empty name; while it is null or empty, getDbName
     * derives the name from appId instead.
     */
    public String dbNameOverride;
    /**
     * setDomainValue ignores null or empty input, so through that setter a stored domain can only
     * be replaced by another non-empty value.
     */
    public String domain;
    public Credentials credentials;
    public List<String> allowedKeys;
    public String userUniqueId;
    public boolean enableBackgroundTrack;
    public String customDid;
    /**
     * Holds a SenderWrapper built by setEventSender or setEventSenderWithName, never the caller's
     * EventSender directly, or null when neither has run.
     */
    public SenderWrapper eventSender;
    public String appName;
    public String appVersion;
    public Logger logger;
    public String appRegion;
    public String channel;
    public IdentityProvider identityProvider;
    public boolean debugProxy;
    /**
     * Has no initializer, so it starts false, while enableEncryption starts true; the two flags
     * are independent and each has its own accessor.
     */
    public boolean encrypt;
    public String packageName;
    public boolean enableLogs;
    public String abVersion;
    public ServiceMode serviceMode;
    /**
     * Three version pairs are kept side by side: release, manifest and plain
     * versionName/versionCode. Each has its own setter, and none is derived from another.
     */
    public String releaseVersionName;
    public String manifestVersionName;
    public int releaseVersionCode;
    public int manifestVersionCode;
    public int versionCode;
    public String versionName;
    public String language;
    /**
     * A new config starts with local time used, tracking not paused, crash reporting on, offline
     * mode off, consent given, and identity, gzip, sync and auto-resume enabled.
     */
    public boolean useLocalTime = true;
    public boolean trackingPaused = false;
    /**
     * Defaults to 0. The no-argument setLaunchMode writes 1, and setLaunchMode(int) stores
     * whatever it is given.
     */
    public int launchMode = 0;
    public boolean enableCrashReport = true;
    public boolean offlineMode = false;
    public boolean consentGiven = true;
    public boolean enableIdentity = true;
    public boolean enableGzip = true;
    public boolean syncEnabled = true;
    public boolean autoResume = true;
    /** report a launch event when the analytics SDK starts */
    public boolean autoLaunch = false;
    public boolean enableSignature = false;
    public boolean enableDynamicParams = false;
    public boolean enableCustomEvents = false;
    public boolean enableWebView = false;
    /**
     * Defaults to false and is changed by enableAutoTrack and disableAutoTrack, which write a
     * fixed value instead of taking a boolean; isAutoTrackEnabled reads it.
     */
    public boolean autoTrack = false;
    public boolean remoteConfig = true;
    /**
     * Null means no KeyFilter is set; setEventFilter also accepts null to clear a previous filter.
     */
    public KeyFilter eventFilter = null;
    @Deprecated
    public String legacyAppKey = null;
    @Deprecated
    public String legacyDeviceKey = null;
    public boolean enableBackgroundSync = true;
    public boolean enableHttp2 = false;
    public boolean enableMetrics = false;
    public boolean enableDiagnostics = true;
    public boolean enableRetry = true;
    public boolean enableSession = true;
    public boolean enablePrivacyMode = false;
    public boolean enableMultiProcess = false;
    public boolean enableDeepLink = false;
    public boolean overrideDns = false;
    public boolean enableAbTest = false;
    public boolean enableEncryption = true;
    /**
     * Defaults to 6; setMaxRetryCount stores any int as given, including zero or a negative value.
     */
    public int maxRetryCount = 6;
    public boolean enableExposure = true;
    public boolean enableHeartbeat = false;
    /**
     * Defaults to 2000; setEventIntervalMs applies no lower or upper bound.
     */
    public int eventIntervalMs = 2000;
    /**
     * Stays 0 until setProxyPort is called, and the setter stores the value without a range check.
     */
    public int proxyPort = 0;
    /**
     * setLegacyHeaders keeps the caller's map by reference; the field is null until that setter
     * runs.
     */
    public Map<String, String> legacyHeaders = null;
    public DynamicValueCallback<Map<String, String>> headerCallback = null;
    public boolean enableTrace = true;
    public boolean enableH5Bridge = true;
    public boolean enableCompress = true;
    public boolean enableMonitor = true;
    /**
     * Final, so the set instance itself never changes. addBlockedKey adds to it, a repeated key
     * leaves it unchanged, and getBlockedKeys exposes this same mutable set. The 4 is only the
     * initial capacity, not a limit.
     */
    public final Set<String> blockedKeys = new HashSet<>(4);
    /**
     * Starts as KVStoreConfig.DEFAULT_CONFIG rather than null, but setKvStoreConfig replaces it
     * with whatever it is given, null included.
     */
    public KVStoreConfig kvStoreConfig = KVStoreConfig.DEFAULT_CONFIG;
    public DynamicValueCallback<String> didCallback = null;
    /**
     * Fixed at construction because it is final, and used as the input to the derived database
     * name in getDbName; this class offers no setter for it.
     */
    public final String appId;
    /**
     * Set by the constructor and replaceable later through setAppKey.
     */
    public String appKey;

    public AppConfig(@NonNull String appId, @NonNull String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Reads enableEncryption only; isEncrypt reads the separate encrypt flag, so a caller must set
     * whichever one its consumer checks.
     */
    public boolean isEnableEncryption() {
        return enableEncryption;
    }

    /**
     * Shortcut that always writes 1; for example, after setLaunchMode() getLaunchMode returns 1,
     * and any other value needs the int overload.
     */
    public AppConfig setLaunchMode() {
        launchMode = 1;
        return this;
    }

    /**
     * Returns the live set, not a copy, so adding or removing through the result changes this
     * config.
     */
    public Set<String> getBlockedKeys() {
        return blockedKeys;
    }

    public boolean isEnableCompress() {
        return enableCompress;
    }

    public AppConfig setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public boolean isTrackingPaused() {
        return trackingPaused;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public AppConfig setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public Logger getLogger() {
        return logger;
    }

    public boolean isEnableAbTest() {
        return enableAbTest;
    }

    /**
     * Void setters like this one can't be chained, unlike the setters that return AppConfig.
     */
    public void setEnableDiagnostics(boolean enableDiagnostics) {
        this.enableDiagnostics = enableDiagnostics;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isOverrideDns() {
        return overrideDns;
    }

    public void setEnableExposure(boolean enableExposure) {
        this.enableExposure = enableExposure;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isEnableMultiProcess() {
        return enableMultiProcess;
    }

    /**
     * SyncHelper.check receives this config before the flag changes, so if it throws, the
     * assignment below does not happen. This is the only setter in the class with such a call.
     */
    public void setEnableDeepLink(boolean enableDeepLink) {
        SyncHelper.check(this);
        this.enableDeepLink = enableDeepLink;
    }

    public Encryptor getEncryptor() {
        return encryptor;
    }

    public boolean isEnableH5Bridge() {
        return enableH5Bridge;
    }

    public AppConfig setEncryptor(Encryptor encryptor) {
        this.encryptor = encryptor;
        return this;
    }

    public boolean isEnableLogs() {
        return enableLogs;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public AppConfig setEnableLogs(boolean enableLogs) {
        this.enableLogs = enableLogs;
        return this;
    }

    public IdentityProvider getIdentityProvider() {
        return identityProvider;
    }

    public boolean isEnableBackgroundSync() {
        return enableBackgroundSync;
    }

    public void setEnableRetry(boolean enableRetry) {
        this.enableRetry = enableRetry;
    }

    public EventMapper getEventMapper() {
        return null;
    }

    public AppConfig setCustomParams(Map<String, Object> map) {
        customParams = map;
        return this;
    }

    public void setEnableEncryption(boolean enableEncryption) {
        this.enableEncryption = enableEncryption;
    }

    public int getLaunchMode() {
        return launchMode;
    }

    /**
     * offlineMode starts false, and this writes it directly with no chaining return.
     */
    public void setOfflineMode(boolean enable) {
        offlineMode = enable;
    }

    public void setEnableCompress(boolean enableCompress) {
        this.enableCompress = enableCompress;
    }

    public String getAppRegion() {
        return appRegion;
    }

    public AppConfig setAccount(Account account) {
        this.account = account;
        return this;
    }

    @NonNull
    public AppConfig setIdentityProvider(IdentityProvider identityProvider) {
        this.identityProvider = identityProvider;
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public AppConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public AppConfig setEventMapper(EventMapper eventMapper) {
        return this;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public void setEnableSession(boolean enableSession) {
        this.enableSession = enableSession;
    }

    /**
     * Stores the value unchanged; for example, setLaunchMode(2) leaves launchMode at 2, whereas
     * the no-argument overload always writes 1.
     */
    @NonNull
    public AppConfig setLaunchMode(int launchMode) {
        this.launchMode = launchMode;
        return this;
    }

    public String getDomain() {
        return domain;
    }

    public AppConfig setDebugProxy(boolean debugProxy) {
        this.debugProxy = debugProxy;
        return this;
    }

    @NonNull
    public AppConfig setAppRegion(String appRegion) {
        this.appRegion = appRegion;
        return this;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    @NonNull
    public AppConfig setPackageName(String pkg) {
        this.packageName = pkg;
        return this;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public AppConfig setAbVersion(String abVersion) {
        this.abVersion = abVersion;
        return this;
    }

    public void setEnableAbTest(boolean enableAbTest) {
        this.enableAbTest = enableAbTest;
    }

    public String getManifestVersionName() {
        return manifestVersionName;
    }

    public void setEnableCrashReport(boolean enable) {
        enableCrashReport = enable;
    }

    public void setOverrideDns(boolean overrideDns) {
        this.overrideDns = overrideDns;
    }

    public int getManifestVersionCode() {
        return manifestVersionCode;
    }

    public AppConfig setUseLocalTime(boolean useLocalTime) {
        this.useLocalTime = useLocalTime;
        return this;
    }

    public void setEnableMultiProcess(boolean enableMultiProcess) {
        this.enableMultiProcess = enableMultiProcess;
    }

    public ServiceMode getServiceMode() {
        return serviceMode;
    }

    /**
     * consentGiven starts true, so a new config reports consent given until this is called with
     * false.
     */
    public void setConsentGiven(boolean enable) {
        consentGiven = enable;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    @Deprecated
    public String getLegacyAppKey() {
        return legacyAppKey;
    }

    public void setMaxRetryCount(int count) {
        maxRetryCount = count;
    }

    public void setEnableH5Bridge(boolean enableH5Bridge) {
        this.enableH5Bridge = enableH5Bridge;
    }

    @Deprecated
    public String getLegacyDeviceKey() {
        return legacyDeviceKey;
    }

    public void setEnableMetrics(boolean enableMetrics) {
        this.enableMetrics = enableMetrics;
    }

    public void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public String getReleaseVersionName() {
        return releaseVersionName;
    }

    /**
     * Replaces the key passed to the constructor; appId, being final, cannot be changed this way.
     */
    public void setAppKey(@NonNull String appKey) {
        this.appKey = appKey;
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so setDomainValue(null) or
     * setDomainValue("") keeps the previous domain and still returns this for chaining.
     */
    public AppConfig setDomainValue(String domain) {
        if (!TextUtils.isEmpty(domain)) {
            this.domain = domain;
        }
        return this;
    }

    public int getReleaseVersionCode() {
        return releaseVersionCode;
    }

    public void setEnableGzip(boolean enable) {
        enableGzip = enable;
    }

    public void setSslSocketFactory(SSLSocketFactory factory) {
        sslSocketFactory = factory;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Replaces any earlier callback; passing null brings back the field default of no callback.
     */
    public void setDidCallback(DynamicValueCallback<String> callback) {
        didCallback = callback;
    }

    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Null or empty names are ignored and leave any earlier override in place, so once an override
     * exists this method can't switch back to the derived name.
     */
    public AppConfig setDbName(String dbName) {
        if (!TextUtils.isEmpty(dbName)) {
            dbNameOverride = dbName;
        }
        return this;
    }

    public void setEnableBackgroundSync(boolean enableBackgroundSync) {
        this.enableBackgroundSync = enableBackgroundSync;
    }

    /**
     * Adds to the shared final set; adding a key already present leaves the set unchanged.
     */
    public void addBlockedKey(String key) {
        blockedKeys.add(key);
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    @NonNull
    public AppConfig setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
        return this;
    }

    public AppConfig setManifestVersionName(String manifestVersionName) {
        this.manifestVersionName = manifestVersionName;
        return this;
    }

    public boolean isUseLocalTime() {
        return useLocalTime;
    }

    public boolean isEnableSession() {
        return enableSession;
    }

    /**
     * Wraps the sender under the fixed name "a"; calling this again replaces the previous wrapper
     * rather than keeping two senders.
     */
    public AppConfig setEventSender(EventSender eventSender) {
        this.eventSender = new SenderWrapper(eventSender, "a");
        return this;
    }

    public AppConfig setManifestVersionCode(int manifestVersionCode) {
        this.manifestVersionCode = manifestVersionCode;
        return this;
    }

    public AppConfig setRemoteConfig(boolean enable) {
        remoteConfig = enable;
        return this;
    }

    public boolean isEnableCrashReport() {
        return enableCrashReport;
    }

    /**
     * Same as setEventSender, except the caller's name is passed to SenderWrapper instead of "a".
     */
    public AppConfig setEventSenderWithName(EventSender eventSender, String senderName) {
        this.eventSender = new SenderWrapper(eventSender, senderName);
        return this;
    }

    /**
     * The int-to-ServiceMode mapping is left to ServiceMode.fromCode, and its result is stored as
     * returned.
     */
    public AppConfig setServiceModeByCode(int serviceMode) {
        this.serviceMode = ServiceMode.fromCode(serviceMode);
        return this;
    }

    /**
     * The flag is set before the value is stored, so even setCustomDid(null) makes
     * hasCustomDidValue return true while getCustomDid returns null.
     */
    public void setCustomDid(String customDid) {
        hasCustomDid = true;
        this.customDid = customDid;
    }

    public boolean isConsentGiven() {
        return consentGiven;
    }

    public void setEnableBackgroundTrack(boolean enable) {
        enableBackgroundTrack = enable;
    }

    public AppConfig setServiceMode(ServiceMode serviceMode) {
        this.serviceMode = serviceMode;
        return this;
    }

    public AppConfig disableAutoTrack() {
        autoTrack = false;
        return this;
    }

    public AppConfig setAutoLaunch(boolean enable) {
        autoLaunch = enable;
        return this;
    }

    public boolean isAutoLaunch() {
        return autoLaunch;
    }

    public boolean isEnableMetrics() {
        return enableMetrics;
    }

    public void setEnablePrivacyMode(boolean enablePrivacyMode) {
        this.enablePrivacyMode = enablePrivacyMode;
    }

    @Deprecated
    public AppConfig setLegacyAppKey(String key) {
        legacyAppKey = key;
        return this;
    }

    public AppConfig enableAutoTrack() {
        autoTrack = true;
        return this;
    }

    public boolean isRemoteConfig() {
        return remoteConfig;
    }

    public void setEnableHeartbeat(boolean enableHeartbeat) {
        this.enableHeartbeat = enableHeartbeat;
    }

    @Deprecated
    public AppConfig setLegacyDeviceKey(String key) {
        legacyDeviceKey = key;
        return this;
    }

    public Account getAccount() {
        return account;
    }

    public boolean hasCustomDidValue() {
        return hasCustomDid;
    }

    public void setEventIntervalMs(int eventIntervalMs) {
        this.eventIntervalMs = eventIntervalMs;
    }

    public AppConfig setReleaseVersionName(String releaseVersionName) {
        this.releaseVersionName = releaseVersionName;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isEnableGzip() {
        return enableGzip;
    }

    @NonNull
    public AppConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public AppConfig setReleaseVersionCode(int releaseVersionCode) {
        this.releaseVersionCode = releaseVersionCode;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isAutoTrackEnabled() {
        return autoTrack;
    }

    public AppConfig setEnableWebView(boolean enable) {
        enableWebView = enable;
        return this;
    }

    public AppConfig setLanguage(String language) {
        this.language = language;
        return this;
    }

    public boolean isDebugProxy() {
        return debugProxy;
    }

    public boolean isEnableBackgroundTrack() {
        return enableBackgroundTrack;
    }

    public AppConfig setAllowedKeys(List<String> list) {
        allowedKeys = list;
        return this;
    }

    public AppConfig setRegion(String region) {
        this.region = region;
        return this;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public boolean isEnablePrivacyMode() {
        return enablePrivacyMode;
    }

    public AppConfig setEnableSignature(boolean enable) {
        enableSignature = enable;
        return this;
    }

    public String getAbVersion() {
        return abVersion;
    }

    public boolean isEnableHeartbeat() {
        return enableHeartbeat;
    }

    public AppConfig setEnableDynamicParams(boolean enable) {
        enableDynamicParams = enable;
        return this;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public boolean isEnableWebView() {
        return enableWebView;
    }

    public void setEnableIdentity(boolean enable) {
        enableIdentity = enable;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isEnableSignature() {
        return enableSignature;
    }

    public void setEnableHttp2(boolean enableHttp2) {
        this.enableHttp2 = enableHttp2;
    }

    public String getCustomDid() {
        return customDid;
    }

    public boolean isEnableDynamicParams() {
        return enableDynamicParams;
    }

    @Deprecated
    public void setLegacyHeaders(Map<String, String> headers) {
        this.legacyHeaders = headers;
    }

    public Map<String, Object> getCustomParams() {
        return customParams;
    }

    public boolean isEnableIdentity() {
        return enableIdentity;
    }

    public void setHeaderCallback(DynamicValueCallback<Map<String, String>> callback) {
        this.headerCallback = callback;
    }

    public DynamicValueCallback<String> getDidCallback() {
        return didCallback;
    }

    public boolean isEnableHttp2() {
        return enableHttp2;
    }

    public void setEnableTrace(boolean enableTrace) {
        this.enableTrace = enableTrace;
    }

    /**
     * With no override, returns HashUtil.hash(appId) followed by DB_NAME_SUFFIX, so configs
     * sharing an appId and lacking an override get the same name. A non-empty override is returned
     * as stored, without the suffix.
     */
    public String getDbName() {
        if (TextUtils.isEmpty(dbNameOverride)) {
            return HashUtil.hash(appId) + DB_NAME_SUFFIX;
        }
        return dbNameOverride;
    }

    public boolean isEnableTrace() {
        return enableTrace;
    }

    public AppConfig setAutoResume(boolean enable) {
        autoResume = enable;
        return this;
    }

    /**
     * Returns the SenderWrapper built by a setter, seen through its EventSender type, or null if
     * none was set.
     */
    public EventSender getEventSender() {
        return eventSender;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public AppConfig setEventFilter(KeyFilter eventFilter) {
        this.eventFilter = eventFilter;
        return this;
    }

    public int getEventIntervalMs() {
        return eventIntervalMs;
    }

    public boolean isEnableMonitor() {
        return enableMonitor;
    }

    public void setKvStoreConfig(KVStoreConfig config) {
        kvStoreConfig = config;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isEnableCustomEvents() {
        return enableCustomEvents;
    }

    @NonNull
    public AppConfig setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    @Nullable
    public List<String> getAllowedKeys() {
        return allowedKeys;
    }

    public boolean isSyncEnabled() {
        return syncEnabled;
    }

    public void setEnableMonitor(boolean enableMonitor) {
        this.enableMonitor = enableMonitor;
    }

    public DynamicValueCallback<Map<String, String>> getHeaderCallback() {
        return headerCallback;
    }

    public boolean isEnableDiagnostics() {
        return enableDiagnostics;
    }

    public AppConfig setTrackingPaused(boolean trackingPaused) {
        this.trackingPaused = trackingPaused;
        return this;
    }

    @Deprecated
    public Map<String, String> getLegacyHeaders() {
        return legacyHeaders;
    }

    public boolean isEnableExposure() {
        return enableExposure;
    }

    public AppConfig setEnableCustomEvents(boolean enable) {
        enableCustomEvents = enable;
        return this;
    }

    public KeyFilter getEventFilter() {
        return eventFilter;
    }

    public boolean isEnableDeepLink() {
        return enableDeepLink;
    }

    public AppConfig setLogger(Logger logger) {
        this.logger = logger;
        return this;
    }

    public KVStoreConfig getKvStoreConfig() {
        return kvStoreConfig;
    }

    public boolean isEnableRetry() {
        return enableRetry;
    }

    public void setSyncEnabled(boolean enable) {
        syncEnabled = enable;
    }

    /**
     * Decides on a whole array of keys at once; AppConfig only stores the filter in eventFilter
     * and never calls accept itself.
     */
    public interface KeyFilter {
        boolean accept(@NonNull String[] keys);
    }
}
