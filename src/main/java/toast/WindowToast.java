/*
 * Shows a toast by adding its view straight to the WindowManager and timing its removal itself,
 * reusing one shared toast while it is showing. The current toast, view, timer and handler are
 * static and shared by all instances. The constructor builds a view and layout params only when no
 * toast is showing, and show either adds that view or, while one is showing, swaps the text and
 * restarts the timer. When the timer expires it messages the handler, whose reset removes the
 * view, returns it to ViewRecycler and clears the shared state.
 */
package toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

import app.permission.OverlayPermission;
import res.R;

/**
 * 窗口Toast实现。使用WindowManager直接在窗口添加Toast View，并自行控制显示时间。
 */

public class WindowToast {
	public WindowManager windowManager;
	public Toast toast;
	public WindowManager.LayoutParams params;
	public static Timer timer;
	public long durationMs = ActivityTracker.DURATION_SHORT;
	public static Handler handler;
	public static Toast currentToast;
	public static View currentView;
	public CharSequence message;
	public int layoutMode = ActivityTracker.MODE_DEFAULT;

	public WindowToast(Context context, CharSequence message, int durationMs, int layoutMode) {
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		this.message = message;
		this.layoutMode = layoutMode;

		// The constructor's durationMs is a code, not milliseconds: 0 gives 1500 and 1 gives 2000,
		// while any other value keeps the 1500 default.
		if (durationMs == ActivityTracker.DURATION_SHORT_I) {
			this.durationMs = ActivityTracker.DURATION_SHORT;
		} else if (durationMs == ActivityTracker.DURATION_LONG_I) {
			this.durationMs = ActivityTracker.DURATION_LONG;
		}

		if (currentToast == null) {
			// 初始化toast
			toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);

			toast.setView(ViewRecycler.getInstance().obtainView(layoutMode));
			setMessage(message);
			currentView = toast.getView();

			params = new WindowManager.LayoutParams();
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			params.width = WindowManager.LayoutParams.WRAP_CONTENT;
			params.format = PixelFormat.TRANSLUCENT;
			// 应用toast样式(含动画)
			params.windowAnimations = R.style.EToast;
			params.setTitle("EToast2");
			params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
					| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
			//TOAST显示位置的X坐标
			params.x = 0;
			//TOAST显示位置的Y坐标
			params.y = 0;

			// Without overlay permission, params.type stays at the LayoutParams default,
			// TYPE_APPLICATION.
			int sdk_version = Build.VERSION.SDK_INT;

			// 有悬浮窗权限时，设置TOAST浮于所有窗口之上
			if (OverlayPermission.hasOverlayPermission(context)) {
				//大于等于SDK_INT 26
				if (sdk_version >= Build.VERSION_CODES.O) {
					params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
				} else {
					//小于SDK_INT 26
					params.type = WindowManager.LayoutParams.TYPE_PHONE;
				}
			}
			params.gravity = Gravity.CENTER;
		}

		if (handler == null) {
			// The no-argument Handler binds to the looper of the constructing thread, and
			// handleMessage calls reset on the WindowToast that created it.
			handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					reset();
				}
			};
		}
	}

	public static Handler getHandler() {
		return handler;
	}

	/**
	 * 重置currentXX。
	 */
	public void reset() {
		try {
			if (currentView != null) {
				windowManager.removeView(currentView);
				ViewRecycler.getInstance().recycle(currentView);
			}
		} catch (IllegalArgumentException e) {
			// View未添加到窗口时忽略
		}

		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (currentToast != null) {
			currentToast.cancel();
			currentToast = null;
		}
		toast = null;
		currentView = null;
		// Clearing the handler makes the next constructor create a fresh one bound to the new
		// instance.
		handler = null;
	}

	/**
	 * 设置消息。
	 */
	public WindowToast setMessage(CharSequence message) {
		applyText(toast, message);
		return this;
	}

	public final WindowToast applyText(Toast toast, CharSequence text) {
		View view = toast.getView();
		if (view != null) {
			ActivityTracker.getInstance().applyLayoutMode(view, layoutMode);
		}
		TextView textView = null;
		if (view != null) {
			textView = (TextView) view.findViewById(R.id.tvw_message);
		}
		if (textView != null) {
			textView.setText(text);
		}
		return this;
	}

	/**
	 * 显示toast。
	 */
	public void show() {
		if (currentToast == null) {
			currentToast = toast;
			windowManager.addView(currentView, params);
		} else {
			// A toast is already showing, so its text is replaced and the timer restarted with
			// this instance's duration; for example a second 2000 ms show arriving 1000 ms into
			// the first keeps the toast up until about 3000 ms.
			timer.cancel();
			applyText(currentToast, message);
		}

		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// The Timer runs on its own thread, so expiry is sent as a message and reset runs
				// on the handler's thread.
				WindowToast.getHandler().sendEmptyMessage(1);
			}
		}, durationMs);
	}

	/**
	 * 构造Toast。
	 * @param durationMs 持续时间类型：{@link ActivityTracker#DURATION_SHORT_I} 或 {@link ActivityTracker#DURATION_LONG_I}
	 */
	public static WindowToast makeTextRes(Context context, int resId, int durationMs, int layoutMode) {
		return makeText(context, context.getText(resId).toString(), durationMs, layoutMode);
	}

	/**
	 * 构造Toast。
	 * @param durationMs 持续时间类型：{@link ActivityTracker#DURATION_SHORT_I} 或 {@link ActivityTracker#DURATION_LONG_I}
	 */
	public static WindowToast makeText(Context context, CharSequence text, int durationMs, int layoutMode) {
		return new WindowToast(context, text, durationMs, layoutMode);
	}
}
