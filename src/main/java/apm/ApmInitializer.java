/*
 * Starts two monitoring SDKs and offers a manual log upload. initAll runs initCrashMonitor, which
 * keeps the MonitorCrash handle in monitorCrash, and then startApmAgent, which only forwards to
 * initApmInsight. initApmInsight configures, inits and starts ApmInsight, and hooks activity
 * lifecycle traces when given an Application. Both setups report the user id from UserSession
 * through dynamic-param callbacks, giving an empty string while no one is logged in.
 * uploadApmPlusLogs asks ApmLogUploader for three uploads over the last ten minutes and logs the
 * results of the two that take callbacks.
 */
package apm;

import crash.CrashOptions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.apm.insight.ExitType;
import com.apm.insight.MonitorCrash;
import com.apm.insight.log.VLog;
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.apm.alog.IALogActiveUploadCallback;
import com.bytedance.apm.insight.ApmInsight;
import com.bytedance.apm.insight.ApmInsightInitConfig;
import com.bytedance.apm.insight.IDynamicParams;

import device.DeviceUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.user.UserSession;

import log.Logger;

import org.json.JSONObject;

import apmlog.ApmLogUploader;

public class ApmInitializer {

    /**
     * Null until initCrashMonitor runs; afterwards it holds the handle returned by
     * MonitorCrash.init, and a second call replaces it.
     */
    public static MonitorCrash monitorCrash;

    public static void initCrashMonitor(Context context) {
        // Logcat collection and upload are switched off through CrashOptions before
        // MonitorCrash.init is called.
        CrashOptions.setLogcatCollectEnabled(false);
        CrashOptions.setLogcatUploadEnabled(false);
        monitorCrash = MonitorCrash.init(
                context,
                MonitorCrash.Config.app("YOUR_APM_APP_ID")
                        .token("YOUR_APM_TOKEN")
                        .dynamicParams(new MonitorCrash.Config.IDynamicParams() {
                            @Override
                            public String getDid() {
                                // Logs and returns an empty string, so this callback gives the
                                // crash SDK no device id, unlike the ApmInsight getDid below,
                                // which returns DeviceUtil's id.
                                Logger.d("MonitorCrashUtils getDid:", "");
                                return "";
                            }

                            @Override
                            public String getUserId() {
                                // getCurrentInfo is only read while isLoggedIn is true; a
                                // logged-out session yields an empty string rather than null.
                                if (UserSession.isLoggedIn()) {
                                    return UserSession.getCurrentInfo().getUserId();
                                } else {
                                   return "";
                                }
                            }
                        })
                        .exitType(ExitType.EXCEPTION)
                        .enableApmPlusLog(true)
                        .autoStart(true).build()
        );

    }

    /**
     * Uses one builder for two configs: the first build goes to init, then dynamic params are set
     * on the same builder and a second build goes to start. The monitor flags set above are on the
     * builder for both builds, while the user and device callbacks are attached only after init.
     */
    public static void initApmInsight(Context context) {
        ApmInsightInitConfig.Builder builder1 = ApmInsightInitConfig.builder();
        builder1.aid("YOUR_APM_APP_ID");
        builder1.token("YOUR_APM_TOKEN");

        builder1.blockDetect(true)
                .seriousBlockDetect(true)
                .fpsMonitor(true)
                .enableHybridMonitor(true)
                // 开启内存监控
                .memoryMonitor(true)
                // 开启电量使用监控
                .batteryMonitor(true)
                // 开启CPU监控
                .cpuMonitor(true)
                // 开启磁盘监控
                .diskMonitor(true)
                // 开启流量监控
                .trafficMonitor(true)
                // 开启用户操作事件监控
                .operateMonitor(true)
                .startMonitor(true)
                // 页面自动采集
                .pageMonitor(true)
                // 开启网络监控
                .netMonitor(true)// debugMode选项
                .debugMode(true)
                // 开启 Log 补传能力
                .enableLogRecovery(true)
                .enableAPMPlusLocalLog(true)
        ;
        ApmInsightInitConfig config = builder1.build();
        ApmInsight.getInstance().init(context, config);

        VLog.init(context, 20);

        builder1.setDynamicParams(new IDynamicParams() {
            @Override
            public String getUserId() {
                if (UserSession.isLoggedIn()) {
                    return UserSession.getCurrentInfo().getUserId();

                } else {
                    return "";
                }
            }

            // getAbSdkVersion, getSsid and getUserUniqueID all return null, so no value is
            // supplied for them.
            @Override
            public String getAbSdkVersion() {
                return null;
            }

            @Override
            public String getDid() {
                return DeviceUtil.INSTANCE.getOrCreateDeviceId();
            }

            @Override
            public String getSsid() {
                return null;
            }

            @Override
            public String getUserUniqueID() {
                return null;
            }
        });
        // start receives the rebuilt config that carries the dynamic params set above.
        ApmInsight.getInstance().start(builder1.build());

        // Lifecycle traces are only hooked when the context is an Application; any other Context
        // skips this block. Each call registers a new listener, so calling initApmInsight twice
        // sends every trace twice.
        if (context instanceof Application) {
            ((Application)context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                    // Each handled phase calls ActivityAgent.onTrace twice in a row with the
                    // activity's local class name, first with true and then with false.
                    ActivityAgent.onTrace(activity.getLocalClassName(), "onCreate", true);
                    ActivityAgent.onTrace(activity.getLocalClassName(), "onCreate", false);
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                    ActivityAgent.onTrace(activity.getLocalClassName(), "onStart", true);
                    ActivityAgent.onTrace(activity.getLocalClassName(), "onStart", false);
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    ActivityAgent.onTrace(activity.getLocalClassName(), "onResume", true);
                    ActivityAgent.onTrace(activity.getLocalClassName(), "onResume", false);
                    // onResume also issues an onWindowFocusChanged trace with true only; this
                    // class makes no matching false call for it.
                    ActivityAgent.onTrace(activity.getLocalClassName(), "onWindowFocusChanged", true);
                }

                // Pause, stop, save-state and destroy send no traces.
                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                }
            });
        }



    }

    /**
     * Crash monitoring is set up before the APM agent starts.
     */
    public static void initAll(Context context) {
        initCrashMonitor(context);
        startApmAgent(context);
    }

    public static void uploadApmPlusLogs() {
        // Each window starts 1000 * 60 * 10 = 600000 ms, ten minutes, before now; e.g. with now at
        // 5,000,000 ms the start is 4,400,000. currentTimeMillis is read separately for each bound
        // and each call, so the three windows can differ by a few milliseconds.
        ApmLogUploader.upload(System.currentTimeMillis() - 1000 * 60 * 10, System.currentTimeMillis());

        // Both callbacks only log the success flag and the JSON result; nothing retries or reports
        // a failure further.
        ApmLogUploader.uploadApmPlusLog(System.currentTimeMillis() - 1000 * 60 * 10,
                System.currentTimeMillis(), new IALogActiveUploadCallback() {
            @Override
            public void onCallback(boolean b, @Nullable JSONObject jsonObject) {
                Logger.i("ApmInsightAgent---APMPlusLog", "boolean:" + b + "-" + "jsonObject:" + jsonObject);
            }
        });
        ApmLogUploader.uploadApmPlusAndVlog(System.currentTimeMillis() - 1000 * 60 * 10, System.currentTimeMillis(),
                new IALogActiveUploadCallback() {
                    @Override
                    public void onCallback(boolean b, @Nullable JSONObject jsonObject) {
                        Logger.i("ApmInsightAgent---APMPlusAndVlog", "boolean:" + b + "-" + "jsonObject:" + jsonObject);
                    }
                });
    }

    /**
     * Calling this on its own starts ApmInsight without crash monitoring; initAll does both.
     */
    public static void startApmAgent(Context context) {
        initApmInsight(context);
    }

}
