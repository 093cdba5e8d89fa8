/*
 * Keeps one shared record of the most recently created, started or resumed Activity by listening
 * to lifecycle callbacks, and offers helpers the toast code uses to adjust a toast view and to
 * check notification permission. Recording starts once register hands the tracker to the
 * Application; destroy clears the stored Activity only if it is the one being destroyed. The
 * callbacks write through the static instance rather than this, so they record only after
 * getInstance has created it.
 */
package toast;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.libs.netoast.ToastApplication;

import res.R;

/**
 * 记录当前栈中最高Activity，实时获取当前Activity。
 */

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Created lazily by getInstance under a class lock checked twice, so only the first caller
     * allocates it.
     */
    public static ActivityTracker instance;
    public Activity currentActivity;

    /**
     * Duration codes passed through the toast API; the millisecond values below are what each code
     * maps to, 0 to 1500 and 1 to 2000.
     */
    public static final int DURATION_SHORT_I = 0; // 持续时间1.5s
    public static final int DURATION_LONG_I = 1; // 持续时间2s

    public static final int DURATION_SHORT = 1500; // 持续时间1.5s
    public static final int DURATION_LONG = 2000; // 持续时间2s

    /**
     * Layout modes for applyLayoutMode: MODE_ALT shows the signal image with 19 dp top padding,
     * and any other value hides it with 16 dp.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALT = 1;

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (instance != null) {
            instance.currentActivity = activity;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (instance != null) {
            instance.currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (instance != null) {
            instance.currentActivity = activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Do nothing
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Do nothing
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Do nothing
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }

    /**
     * 获取当前Activity
     */
    public Activity getCurrentActivity() {
        return instance != null ? instance.currentActivity : null;
    }

    /**
     * 注册Activity生命周期回调。
     */
    public synchronized void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * 调整布局。有时布局因为各种原因意外改变，这时要进行调整
     */
    public void applyLayoutMode(View toastView, int mode) {
        View imageView = toastView.findViewById(R.id.iv_signal);
        if (mode == MODE_ALT) {
            imageView.setVisibility(View.VISIBLE);
            toastView.setPadding(0, dpToPx(19), 0, 0);
        } else {
            imageView.setVisibility(View.GONE);
            toastView.setPadding(0, dpToPx(16), 0, 0);
        }
    }

    /**
     * 限制文字宽度（字符串过长时换行而不是一行显示不全）。
     */
    public void limitTextWidth(View toastView) {
        // Capping the width at fifteen glyphs of the current paint makes longer messages wrap
        // instead of being clipped.
        TextView textView = (TextView) toastView.findViewById(R.id.tvw_message);
        if (textView != null) {
            // 15个字符的宽度
            textView.setMaxWidth((int) (textView.getPaint().measureText("中") * 15));
        }
    }

    public final int dpToPx(float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel; for example 19 dp at density
        // 1.5 gives 28.5 + 0.5 = 29 px.
        return (int) (dp * ToastApplication.getApplication().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 检测应用通知是否开启。
     */
    public static boolean notificationsEnabled(Context context) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager.areNotificationsEnabled();
    }
}
