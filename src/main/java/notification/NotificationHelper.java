/*
 * Creates the default notification channel on Android 8.0 (API 26) and later. initChannel returns
 * at once on older versions; otherwise it queues a task on TaskExecutor. That task checks the
 * shared PushStatusManager flag, picks a display name from resources with CHANNEL_NAME as
 * fallback, calls createChannel and stores whether creation succeeded back into the same flag.
 */
package notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import push.PushStatusManager;
import push.TaskExecutor;

import res.R;

/**
 * 创建默认渠道
 */
public class NotificationHelper {

    /**
     * 默认的渠道Id
     */
    public static final String CHANNEL_ID = "Heytap PUSH";
    /**
     * 默认的渠道名称
     */
    public static final String CHANNEL_NAME = "System Default Channel";
    /**
     * 默认的优先级
     */

    public static final int IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT;


    /**
     * 通过NotificationManager创建渠道对象
     */
    @TargetApi(Build.VERSION_CODES.O)
    public final boolean createChannel(Context context, String id, String name, int importance) {
        // A null context or an unavailable NotificationManager yields false, which initChannel
        // then stores as the channel's created state.
        if (context == null) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return false;
        }

        // NotificationChannel exists only from API 26, hence @TargetApi here and the version check
        // in initChannel.
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        manager.createNotificationChannel(channel);
        return true;
    }

    /**
     * 在sdk 26以上进行创建
     */
    public void initChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The flag is read inside the task, so the check runs on the executor rather than
                // on the caller's thread.
                if (PushStatusManager.getInstance().isChannelCreated()) {
                    return;
                }
                String name = context.getString(R.string.notification_channel_name);
                // An empty resource string is replaced by CHANNEL_NAME so the channel never gets a
                // blank name.
                if (TextUtils.isEmpty(name)) {
                    name = CHANNEL_NAME;
                }
                boolean isSuc = createChannel(context, CHANNEL_ID, name, IMPORTANCE);
                PushStatusManager.getInstance().setChannelCreated(isSuc);
            }
        });
    }
}
