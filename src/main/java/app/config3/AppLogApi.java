/*
 * Declares the public surface of the analytics client. It covers starting through init with an
 * AppConfig or through initSdk with a string map, reading and setting identity and user fields,
 * and tracking events in several forms. It also covers tagging views, pages and dialogs,
 * controlling sessions, and registering the callback types declared in this package. Only
 * contracts are stated here, as signatures, nullability and thread annotations; behaviour and call
 * order belong to implementations.
 */
package app.config3;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.oneid.IDBindCallback;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import crypto.Encryptor;
import engine.AppContext;
import engine.BizCallback;
import engine.Engine;
import engine.NetworkClient;
import handler.RequestHandler;
import profile.DeviceProfile;
import profile.UserProfile;
import storage.Storage;
import track.TrackCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK 对外暴露的 API 接口。
 */
public interface AppLogApi {
    void clearUser();

    String getUserUniqueId();

    void setLoginState(boolean logined, String userUniqueId);

    void setServiceMode(ServiceMode serviceMode);

    /**
     * Paired with removeEventListener, which takes the same EventCallback type.
     */
    void addEventListener(EventCallback listener);

    void setConfigData(JSONObject params);

    void setUserData(JSONObject params);

    void setUserAgent(@NonNull String userAgent);

    @NonNull
    Encryptor getEncryptor();

    void addResultCallback(ResultCallback callback);

    /**
     * Takes the same EventCallback and SessionCallback pair as setCallbacks.
     */
    void registerEventListener(EventCallback eventCallback, SessionCallback sessionCallback);

    @WorkerThread
    void sendPendingData();

    UserProfile getUserProfile();

    void setHeaderInfo(HashMap<String, Object> headerInfo);

    /**
     * A second start path that takes settings as a string map plus a Priority, instead of an
     * AppConfig.
     */
    void initSdk(Context context, Map<String, String> config, boolean enableAutoCrash, Priority priority);

    void setAbTestV3Params(JSONObject params);

    void setExternalABVersion(String abVersion);

    void setAppContext(@NonNull AppContext appContext);

    void setSsIds(String ssIds);

    void setChannel(@NonNull String channel);

    void attachContext(@NonNull Context context);

    void trackViewClick(View view);

    void setLegacyHeaders(Map<String, String> headers);

    void setEnableAutoTrack(boolean enable);

    @Nullable
    InstanceListener getInstanceListener();

    void setViewId(@NonNull View view, @NonNull String viewId);

    void setCustomTags(JSONObject tags);

    @NonNull
    String getAppId();

    void setPageName(Object page, String name);

    /**
     * One of three trackEvent overloads. This one adds a tag; the others take a JSONObject or a
     * Bundle without one and carry explicit null annotations.
     */
    void trackEvent(String event, JSONObject params, String tag);

    void setRequestHandler(RequestHandler handler);

    void setUserUniqueId(String userUniqueId);

    /**
     * Takes the whole key array at once, whereas AppConfig offers addBlockedKey for one key at a
     * time.
     */
    void setBlockedKeys(String[] keys);

    void resetUri();

    @Deprecated
    boolean isEncryptEnable();

    void setViewLabel(View view, String label);

    boolean isClassTracked(Class<?> cls);

    void setUriRuntime(@NonNull String uriRuntime);

    void trackWithCallback(JSONObject event, TrackCallback callback);

    void setKeyList(List<String> keyList, boolean enable);

    @Nullable
    ServiceMode getServiceMode();

    @Nullable
    String getUserAgent();

    void setAbChannel(@NonNull String abChannel);

    void setContext(@NonNull Context context);

    void setInstanceListener(InstanceListener listener);

    DeviceProfile getDeviceProfile(@NonNull String key);

    void setUserProfile(UserProfile profile);

    void trackViewClickWithProps(View view, JSONObject props);

    boolean isViewTracked(View view);

    @NonNull
    String getSsId();

    void setABTestStringDynamicParams(JSONObject params);

    @NonNull
    JSONObject getHeader();

    boolean isPrivacyAuthorized();

    DataHandler getDataHandler();

    void setLogEnable(boolean enable);

    @NonNull
    String getAbVersion();

    void triggerBackgroundSession(int sessionDelay);

    void trackEvent(@NonNull String event, @Nullable JSONObject params);

    void setCustomTag(@Nullable String tagKey, @Nullable String tagValue);

    String getAppName();

    void setDataHandler(DataHandler handler);

    @NonNull
    String getAbChannel();

    void setPageProperties(Object page, JSONObject properties);

    void setRegion(@NonNull String region);

    void updateProfile(JSONObject profile, TrackCallback callback);

    void setViewTag(@NonNull View view, @NonNull String tag);

    void setTimerListenerWithDuration(int duration, TimerCallback listener);

    boolean isSdkInitialized();

    /**
     * Has an overload that also takes an Activity; both require a non-null Context and AppConfig.
     */
    void init(@NonNull Context context, @NonNull AppConfig config);

    Engine getInnerWorker();

    void setUserProperty(@NonNull String key, @NonNull String value);

    void addActionCallback(@Nullable ActionCallback callback);

    void init(@NonNull Context context, @NonNull AppConfig config, Activity activity);

    @Nullable
    JSONObject getExtraInfo();

    void setAccount(Account account);

    @WorkerThread
    void flush();

    void setUserId(@Nullable String userId);

    @NonNull
    String getRegion();

    void setClearClipBoard(boolean clear);

    @Nullable
    AppContext getAppContext();

    Context getContext();

    @NonNull
    String getDid();

    @NonNull
    String getSessionId();

    @NonNull
    String getUserId();

    void ignorePage(Object page);

    void ignoreView(View view);

    void setCustomDid(String customDid);

    void addAutoTrackCustomAPI(Class<?>... classes);

    void initContext(@NonNull Context context);

    void stopSession();

    void setHeaderData(JSONObject header);

    @NonNull
    String getSdkVersion();

    void setCallbacks(EventCallback eventCallback, SessionCallback sessionCallback);

    boolean isAutoTrackEnabled();

    @NonNull
    String getInstallId();

    void setAppId(@NonNull String appId);

    /**
     * Takes priority as a plain int, unlike initSdk and appendCommonParams, which use the Priority
     * enum.
     */
    void trackRuntimeWithTime(@NonNull String event, @Nullable Bundle params, int priority);

    Storage getStorage();

    /**
     * Long variant of setUserUniqueId; the boxed parameter admits null.
     */
    void setUserUniqueIdLong(Long userId);

    @Nullable
    <T> T getConfigValue(String key, T def);

    JSONObject getViewProperties(View view);

    void trackRawEvent(String event, JSONObject params);

    @Keep
    void removeActionCallback(@Nullable ActionCallback callback);

    void resetSession();

    void setLocation(float lat, float lng, String source);

    int getLaunchMode();

    void setInternalSessionInterval(long interval);

    Map<String, String> getExternalInfo();

    void addIgnoredPages(Class<?>... pages);

    void setCustomValue(String key, Object value);

    @Nullable
    NetworkClient getNetworkClient();

    <T> T getConfigValue(String key, T def, Class<T> type);

    void removeResultCallback(ResultCallback callback);

    @Deprecated
    void setAbEnable(boolean enable);

    void setDeviceId(String deviceId);

    String appendCommonParams(Context context, String url, boolean encode, Priority priority);

    void setActivityTag(@NonNull Activity activity, int tag);

    boolean isLaunchMode();

    boolean isStarted();

    void start();

    RequestHandler getRequestHandler();

    void trackPage(Activity activity, JSONObject properties);

    boolean isAbEnabled();

    boolean isNewUser();

    boolean isLogEnabled();

    @Deprecated
    String getLegacyId();

    @Nullable
    AppConfig getConfig();

    void onActivityResumed(Activity activity);

    void trackViewWithData(View view, JSONObject data);

    /**
     * Declares reflection exceptions and JSONException as checked, so every caller must catch or
     * rethrow them.
     */
    void handleUri(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException;

    void trackWithPriority(@NonNull String event, @Nullable JSONObject params, int eventType);

    void setHeaderProvider(HeaderProvider provider);

    void trackEventImmediately(@NonNull String event, @Nullable JSONObject params);

    void bindIdentity(Map<String, String> identity, IDBindCallback callback);

    void setDialogTag(Dialog dialog, String tag);

    void setBizCallback(BizCallback callback);

    void addRecordListener(RecordCallback listener);

    @NonNull
    String getChannel();

    void removeEventListener(EventCallback listener);

    void setRecordListener(RecordCallback listener);

    void trackEvent(@NonNull String event, @Nullable Bundle params);
}
