/*
 * Routes every toast request through show, which picks between the system-Toast path in ToastUtils
 * and the WindowToast overlay attached to the current Activity. The choice depends on the static
 * fallbackEnabled flag and, while that flag is false, on whether app notifications are enabled.
 */
package toast;

import android.app.Activity;
import android.app.Application;

import com.netease.libs.netoast.ToastApplication;

public class ToastDispatcher {
    public static final int MODE_SYSTEM = 0;
    public static final int MODE_CUSTOM = 1;
    /**
     * Once a failure of the window path sets this, it stays true, so all later toasts go straight
     * to ToastUtils.
     */
    public static boolean fallbackEnabled = false;

    /* 展示资源文件，需要主要调用的时候在主线程 */
    public static void showRes(int strResId) {
        String str = ToastUtils.getString(strResId);
        ToastDispatcher.show(str, ActivityTracker.DURATION_LONG_I, MODE_CUSTOM);
    }

    /* 展示字符串 */
    public static void showText(String str) {
        ToastDispatcher.show(str, ActivityTracker.DURATION_LONG_I, MODE_CUSTOM);
    }

    /* 展示资源文件，指定布局模式，需要主要调用的时候在主线程 */
    public static void showResWithDuration(int strResId, int duration) {
        String str = ToastUtils.getString(strResId);
        // The second argument is forwarded as the layout mode; the duration code is always
        // DURATION_LONG_I.
        ToastDispatcher.show(str, ActivityTracker.DURATION_LONG_I, duration);
    }

    /* 指定布局模式，展示字符串 */
    public static void showWithDuration(String str, int duration) {
        ToastDispatcher.show(str, ActivityTracker.DURATION_LONG_I, duration);
    }

    /* 统一展示接口 */
    public static void show(String string, int durationCode, int layoutMode) {
        Application application = ToastApplication.getApplication();
        boolean needFallback = fallbackEnabled;

        // 通知开启时使用系统Toast
        if (!needFallback) {
            try {
                boolean notificationsEnabled = ActivityTracker.notificationsEnabled(application);
                // Enabled notifications select the ToastUtils path; if the check throws, the
                // window path is tried instead.
                needFallback = notificationsEnabled;
            } catch (Throwable e) {
                needFallback = false;
            }
        }

        if (needFallback) {
            ToastUtils.show(string, durationCode, layoutMode);
        } else {
            try {
                Activity activity;
                if ((Object) application instanceof Activity) {
                    activity = (Activity) (Object) application;
                } else {
                    activity = ActivityTracker.getInstance().getCurrentActivity();
                }
                // No toast is shown when no Activity is tracked or when it is finishing.
                if (activity != null && !activity.isFinishing()) {
                    WindowToast.makeText(activity, string, durationCode, layoutMode).show();
                }
            } catch (Throwable e) {
                ToastUtils.show(string, durationCode, layoutMode);
                fallbackEnabled = true;
            }
        }
    }
}
