package app.progress;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import dialog.ActivityProgressDialog;

import app.resource.ResourceUtil;
import app.buildinfo.ResourceIds;
import utils.ScreenUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Progress dialogs attached to activities
 */
public class ActivityDialogs {

	/** Progress dialog registered per activity */
	public static WeakHashMap<Context, WeakReference<ActivityProgressDialog>> dialogsByActivity = new WeakHashMap<Context, WeakReference<ActivityProgressDialog>>();
	/**
	 * Kept apart from dialogsByActivity, so an activity can hold one plain and one progress
	 * dialog, and dismissing one never touches the other. Keys and values are both weak, so an
	 * entry never keeps an activity or dialog alive.
	 */
	public static WeakHashMap<Context, WeakReference<ActivityProgressDialog>> progressDialogsByActivity = new WeakHashMap<Context, WeakReference<ActivityProgressDialog>>();

	/**
	 * Dismisses the dialog that is currently active for this activity.
	 *
	 * @param context
	 *            activity that the dialog to dismiss was registered with
	 */
	public static void dismissDialog(@Nullable Activity context) {
		if (context == null) {
			return;
		}

		final WeakReference<ActivityProgressDialog> weakDialog = dialogsByActivity.get(context);

		if (weakDialog != null && weakDialog.get() != null) {
			// Dismissal is posted to the UI thread, so this may be called from any thread. The
			// entry stays registered, and a later show call can reuse the dismissed dialog.
			context.runOnUiThread(new DialogVisibilityRunnable(weakDialog.get(), false));
		}
	}

	/**
	 * Dismisses the progress dialog that is currently active for this activity.
	 *
	 * @param context
	 *            activity that the dialog to dismiss was registered with
	 */
	public static void dismissProgressDialog(@Nullable Activity context) {
		if (context == null) {
			return;
		}

		final WeakReference<ActivityProgressDialog> weakDialog = progressDialogsByActivity.get(context);

		if (weakDialog != null && weakDialog.get() != null) {
			context.runOnUiThread(new DialogVisibilityRunnable(weakDialog.get(), false));
		}
	}

	/**
	 * Tells whether the progress dialog registered with this activity is showing.
	 */
	public static boolean isProgressShowing(@Nullable Activity context) {
		if (context == null) {
			return false;
		}

		final WeakReference<ActivityProgressDialog> weakDialog = progressDialogsByActivity.get(context);

		if (weakDialog != null && weakDialog.get() != null) {
			return weakDialog.get().isShowing();
		}

		return false;
	}

	/**
	 * Reuses the registered dialog when its cancelable flag matches. Otherwise it dismisses that
	 * dialog and registers a new one. The cancel listener is applied only to a newly created
	 * dialog, never to a reused one. A text of 0 clears the message.
	 */
	public static void showDialogWithCancelListener(@Nullable Activity context, @StringRes int text, @NonNull boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		if (context == null) {
			return;
		}

		WeakReference<ActivityProgressDialog> weakDialog = dialogsByActivity.get(context);

		if (weakDialog != null && weakDialog.get() != null && weakDialog.get().isCancelable() == cancelable) {
			//Nothing is changed
		} else {
			//Dismiss the old one
			if (weakDialog != null && weakDialog.get() != null && weakDialog.get().isCancelable() != cancelable) {
				final ActivityProgressDialog dialog = weakDialog.get();
				context.runOnUiThread(new DialogVisibilityRunnable(dialog, false));
			}

			//Creating new one
			final ActivityProgressDialog newDialog = new ActivityProgressDialog(context);
			newDialog.setCancelable(cancelable);

			if (cancelListener != null) {
				newDialog.setOnCancelListener(cancelListener);
			}

			newDialog.setCanceledOnTouchOutside(false);

			weakDialog = new WeakReference<ActivityProgressDialog>(newDialog);
			dialogsByActivity.put(context, weakDialog);
		}

		// Once the else block ends, the new dialog is reachable only through the weak reference,
		// so the referent is checked again before use.
		if (weakDialog.get() != null) {
			if (text == 0) {
				weakDialog.get().clearMessage();
			} else {
				// The message is changed on the calling thread; only showing is posted to the UI
				// thread.
				weakDialog.get().setMessageText(ResourceUtil.getString(text));
			}

			// Show dialog
			context.runOnUiThread(new DialogVisibilityRunnable(weakDialog.get(), true));
		}
	}

	/**
	 * If there's dialog currently shown and registered with this activity then only its text will be changed. Otherwise it will be
	 * created and shown.
	 *
	 * @param context
	 *            activity that the dialog should be attached to
	 * @param text
	 *            resource id of the new text
	 */
	public static void showDialogFull(@Nullable Activity context, @StringRes int text, @NonNull boolean cancelable, boolean indeterminate, int progressStyle, int leftInset, int topInset, int rightInset, int bottomInset) {
		// Unlike showDialogWithCancelListener, this re-applies style, cancel flags and insets to a
		// reused dialog too, so every call overwrites them.
		if (context == null) {
			return;
		}

		WeakReference<ActivityProgressDialog> weakDialog = dialogsByActivity.get(context);

		if (weakDialog != null && weakDialog.get() != null && weakDialog.get().isCancelable() == cancelable) {
			//Nothing is changed
		} else {
			//Dismiss the old one
			if (weakDialog != null && weakDialog.get() != null && weakDialog.get().isCancelable() != cancelable) {
				final ActivityProgressDialog dialog = weakDialog.get();
				context.runOnUiThread(new DialogVisibilityRunnable(dialog, false));
			}

			//Creating new one
			final ActivityProgressDialog newDialog = new ActivityProgressDialog(context);
			newDialog.setProgressStyle(indeterminate, progressStyle);
			newDialog.setCancelable(cancelable);
			newDialog.setCanceledOnTouchOutside(false);

			weakDialog = new WeakReference<ActivityProgressDialog>(newDialog);
			dialogsByActivity.put(context, weakDialog);
		}

		if (weakDialog.get() != null) {
			// Repeated after construction so that a reused dialog also takes the latest style.
			weakDialog.get().setProgressStyle(indeterminate, progressStyle);

			weakDialog.get().setCancelable(cancelable);
			weakDialog.get().setCanceledOnTouchOutside(false);

			weakDialog.get().setInsets(leftInset, topInset, rightInset, bottomInset);

			// Any id of zero or below counts as no message.
			if (text <= 0) {
				weakDialog.get().clearMessage();
			} else {
				weakDialog.get().setMessageText(ResourceUtil.getString(text));
			}

			// Show dialog
			context.runOnUiThread(new DialogVisibilityRunnable(weakDialog.get(), true));
		}
	}

	/**
	 * If there's dialog currently shown and registered with this activity then only its text will be changed. Otherwise it will be created and shown.
	 *
	 * @param context
	 *            activity that the dialog should be attached to
	 * @param text
	 *            resource id of the new text
	 */
	public static void showProgressDialog(@Nullable Activity context, @StringRes int text, @NonNull boolean cancelable, boolean indeterminate) {
		// The indeterminate flag picks the layout only when a dialog is created. A reused dialog
		// keeps its layout even if the flag differs.
		if (context == null) {
			return;
		}

		WeakReference<ActivityProgressDialog> weakDialog = progressDialogsByActivity.get(context);

		if (weakDialog != null && weakDialog.get() != null && weakDialog.get().isCancelable() == cancelable) {
			//Nothing is changed
		} else {
			//Dismiss the old one
			if (weakDialog != null && weakDialog.get() != null && weakDialog.get().isCancelable() != cancelable) {
				final ActivityProgressDialog dialog = weakDialog.get();
				context.runOnUiThread(new DialogVisibilityRunnable(dialog, false));
			}

			//Creating new one
			ActivityProgressDialog newDialog;
			if (indeterminate) {
				// Both variants pass the short screen side. Only the layout and the last argument
				// differ: real screen height here, the long side below.
				newDialog = new ActivityProgressDialog(context, ResourceIds.Style.DIALOG_THEME, ResourceIds.Layout.LAYOUT_LARGE, ScreenUtils.getScreenShortSide(), ScreenUtils.getRealScreenHeight());
			} else {
				newDialog = new ActivityProgressDialog(context, ResourceIds.Style.DIALOG_THEME, ResourceIds.Layout.LAYOUT_SMALL, ScreenUtils.getScreenShortSide(), ScreenUtils.getScreenLongSide());
			}

			newDialog.setCancelable(cancelable);
			newDialog.setCanceledOnTouchOutside(false);

			weakDialog = new WeakReference<ActivityProgressDialog>(newDialog);
			progressDialogsByActivity.put(context, weakDialog);
		}

		final ActivityProgressDialog dialog = weakDialog.get();

		if (dialog == null) {
			return;
		}

		// With text 0 the message is cleared but nothing is shown, so the dialog stays as it was.
		// Only a nonzero text shows it.
		if (text == 0) {
			dialog.clearMessage();
		} else {
			dialog.setMessageText(ResourceUtil.getString(text));

			// Show dialog
			context.runOnUiThread(new DialogVisibilityRunnable(dialog, true));
		}
	}

	/**
	 * The same as {@link #showWithMessage(Activity, int)} without text, this method is provided for convenience.
	 *
	 * @param context
	 *            activity that the dialog should be attached to
	 */
	public static void showIndeterminate(@Nullable Activity context) {
		// 0 means no message, so the dialog shows without text.
		showWithMessage(context, 0);
	}

	/**
	 * If the dialog is already displayed then its text will be changed. Otherwise new dialog will be created and shown.
	 *
	 * @param context
	 *            activity that the dialog should be attached to
	 * @param text
	 *            resource id of the new text
	 */
	public static void showWithMessage(@Nullable Activity context, @StringRes int text) {
		showWithPadding(context, text, false, 0, 0, 0, 0);
	}

	public static void showWithPadding(@Nullable Activity context, @StringRes int text, @NonNull boolean cancelable, int leftInset, int topInset, int rightInset, int bottomInset) {
		// Indeterminate is fixed to false and the progress style to 2. Only text, cancelable and
		// insets vary.
		showDialogFull(context, text, cancelable, false, 2, leftInset, topInset, rightInset, bottomInset);
	}

	public static void showCancelable(@Nullable Activity context, @NonNull boolean cancelable) {
		showWithPadding(context, 0, cancelable, 0, 0, 0, 0);
	}

	public static void showWithInsets(@Nullable Activity context, @NonNull boolean cancelable, int leftInset, int topInset, int rightInset, int bottomInset) {
		showWithPadding(context, 0, cancelable, leftInset, topInset, rightInset, bottomInset);
	}

	public static void showCancelableWithListener(@Nullable Activity context, @NonNull boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		showDialogWithCancelListener(context, 0, cancelable, cancelListener);
	}

	public static void showWithIndeterminateFlag(@Nullable Activity context, @NonNull boolean cancelable, boolean indeterminate) {
		showDialogFull(context, 0, cancelable, indeterminate, 2, 0, 0, 0, 0);
	}

	public static void showWithTitle(@Nullable Activity context, @StringRes int text, boolean cancelable) {
		// Despite the name, the text becomes the dialog message as in the other variants, with
		// indeterminate true and style 0.
		showDialogFull(context, text, cancelable, true, 0, 0, 0, 0, 0);
	}

	public static void showProgressWithMessage(@Nullable Activity context, @StringRes int text, @NonNull boolean cancelable) {
		showProgressDialog(context, text, cancelable, false);
	}

	/**
	 * Meant to run on the UI thread. Checking isShowing first makes repeated show or dismiss
	 * requests no-ops, so onShown and onDismissed fire only on a real change.
	 */
	public static class DialogVisibilityRunnable implements Runnable {

		public ActivityProgressDialog dialog;
		public boolean show;

		public DialogVisibilityRunnable(ActivityProgressDialog dialog, boolean show) {
			this.dialog = dialog;
			this.show = show;
		}

		@Override
		public void run() {
			if (dialog != null) {
				if (show) {
					//Check first
					if (!dialog.isShowing()) {
						dialog.show();
						// Called after show() so the hook runs once the dialog is displayed.
						dialog.onShown();
					}
				} else {
					if (dialog.isShowing()) {
						dialog.dismiss();
						dialog.onDismissed();
					}
				}
			}
		}

	}

}
