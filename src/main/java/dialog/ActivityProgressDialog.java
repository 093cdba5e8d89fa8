/*
 * A title-less dialog whose content is a vertical, centred column: a progress bar, then a message
 * line that stays hidden until text is set. The constructor builds the column and chooses the bar,
 * either a new one or the first one found in an inflated layout. onStart sizes the window to the
 * width and height given at construction. setProgressStyle swaps or tunes that bar later, and the
 * cancelable flag is mirrored so callers can read it back.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A progress dialog owned by one activity (see app.progress.ActivityDialogs): a progress bar, from
 * the given layout or made here, above an optional message.
 */
public class ActivityProgressDialog extends Dialog {

    public static final int STYLE_SPINNER = 0;
    public static final int STYLE_HORIZONTAL = 1;

    private final LinearLayout root;
    private final TextView messageView;
    private ProgressBar progressBar;
    private int progressStyle = STYLE_SPINNER;
    private final int width;
    private final int height;
    private boolean cancelable = true;

    public ActivityProgressDialog(Context context) {
        // Theme 0 takes the platform's default dialog theme and layout 0 builds a plain spinner;
        // both window dimensions wrap the content.
        this(context, 0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ActivityProgressDialog(Context context, int themeResId, int layoutResId, int width, int height) {
        super(context, themeResId);
        this.width = width;
        this.height = height;
        root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        if (layoutResId != 0) {
            // Inflating against root with attachToRoot false gives the view root's layout params,
            // while the view itself is added by hand on the next line.
            View content = LayoutInflater.from(getContext()).inflate(layoutResId, root, false);
            root.addView(content);
            progressBar = findProgressBar(content);
        } else {
            progressBar = new ProgressBar(getContext());
            root.addView(progressBar);
        }
        messageView = new TextView(getContext());
        messageView.setVisibility(View.GONE);
        root.addView(messageView);
        // This must come before setContentView, because a window feature can't be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
    }

    /**
     * Searches depth-first in child order, so the first ProgressBar met wins. It returns null when
     * the layout has none, and setProgressStyle then has no bar to change.
     */
    private static ProgressBar findProgressBar(View view) {
        if (view instanceof ProgressBar) {
            return (ProgressBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ProgressBar found = findProgressBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getWindow() != null) {
            // The size is applied on every start, so the width and height given at construction
            // hold each time the dialog is shown.
            getWindow().setLayout(width, height);
        }
    }

    /**
     * A horizontal bar (STYLE_HORIZONTAL) or a spinner; the bar is replaced only when the style
     * changes.
     */
    public void setProgressStyle(boolean indeterminate, int style) {
        // Only a bar that sits directly in root is swapped; a bar nested deeper in an inflated
        // layout keeps its style, and progressStyle stays unchanged. For example, the default
        // spinner (style 0) asked for style 1 becomes a horizontal bar at the same index, above
        // the message. A second call with 1 only sets the indeterminate flag.
        if (style != progressStyle && progressBar != null && progressBar.getParent() == root) {
            int index = root.indexOfChild(progressBar);
            root.removeView(progressBar);
            progressBar = new ProgressBar(getContext(), null, style == STYLE_HORIZONTAL
                    ? android.R.attr.progressBarStyleHorizontal : android.R.attr.progressBarStyle);
            root.addView(progressBar, index);
            progressStyle = style;
        }
        if (progressBar != null) {
            progressBar.setIndeterminate(indeterminate);
        }
    }

    public void setInsets(int left, int top, int right, int bottom) {
        root.setPadding(left, top, right, bottom);
    }

    public void clearMessage() {
        messageView.setText("");
        messageView.setVisibility(View.GONE);
    }

    public void setMessageText(CharSequence text) {
        messageView.setText(text);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /** Called by ActivityDialogs right after it showed this dialog. */
    public void onShown() {
    }

    /** Called by ActivityDialogs right after it dismissed this dialog. */
    public void onDismissed() {
    }
}
