/*
 * Shows a system Toast with a custom view taken from ViewRecycler and controls its display time
 * itself. show converts a duration code to milliseconds, and ToastBuilder fills the view, posts
 * toast.show to the main thread and posts a delayed cancel that returns the view to the pool.
 * Calls made off the main thread are dropped silently.
 */
package toast;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.libs.netoast.ToastApplication;

import androidx.annotation.StringRes;
import res.R;

public class ToastUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static class ToastBuilder {

        public Toast toast = null;
        public TextView textView;
        public View view;

        /**
         * Returns false, showing nothing, for an empty or null message, if Toast creation throws,
         * or if the view has no message TextView; the toast text starts empty because the custom
         * view replaces it.
         */
        public final boolean configure(String message, int layoutMode) {
            if (TextUtils.isEmpty(message)) {
                return false;
            }

            try {
                toast = Toast.makeText(ToastApplication.getApplication(), "", Toast.LENGTH_LONG);
            } catch (Exception e) {
                return false;
            }
            view = ViewRecycler.getInstance().obtainView(layoutMode);
            textView = (TextView) view.findViewById(R.id.tvw_message);

            if (textView == null) {
                return false;
            }
            textView.setText(message);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
            return true;
        }

        public final void showToast(String message, int duration, int layoutMode) {
            // 非主线程不显示
            if (Looper.getMainLooper() != Looper.myLooper()) {
                return;
            }
            if (!configure(message, layoutMode)) {
                return;
            }
            showFor(duration);
        }

        /**
         * The cancel is posted from inside the show runnable, so the delay counts from when the
         * toast actually shows, and the view goes back to the pool only after the cancel.
         */
        public final void showFor(final long duration) {
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    toast.show();
                    getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toast.cancel();
                            ViewRecycler.getInstance().recycle(view);
                        }
                    }, duration);
                }
            });
        }
    }

    public static void show(String string, int durationCode, int layoutMode) {
        final ToastBuilder builder = new ToastBuilder();
        // Only DURATION_LONG_I maps to 2000 ms; every other code, valid or not, gets 1500 ms.
        int duration = (durationCode == ActivityTracker.DURATION_LONG_I) ? ActivityTracker.DURATION_LONG
                : ActivityTracker.DURATION_SHORT;
        builder.showToast(string, duration, layoutMode);
    }

    public static String formatResource(@StringRes int resourceId, Object... args) {
        // String.format applies the default locale.
        return String.format(getString(resourceId), args);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static String getString(@StringRes int resourceId) {
        Resources res = ToastApplication.getApplication().getResources();
        return res.getString(resourceId);
    }
}
