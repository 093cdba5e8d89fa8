/*
 * Implements CutoutHelper with the platform DisplayCutout API from Android P onward. Cutout
 * rectangles are read asynchronously from the decor view's root window insets. Enabling cutout
 * mode lets the window lay out into the short-edge cutout area and extend under the status bar.
 */
package app.notch;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.notchsupport.CutoutHelper;
import app.window.WindowUtils;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.P)
public class DisplayCutoutApi28 implements CutoutHelper {
    @Override
    public void getCutoutRects(Activity activity, final CutoutCallback callback) {
        final View decorView = activity.getWindow().getDecorView();
        // Root insets are null while the decor view is not attached, so the read is posted to run
        // later on the view's UI thread. The callback is always invoked from inside that posted
        // runnable.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
                if (rootWindowInsets != null) {
                    DisplayCutout dcut = rootWindowInsets.getDisplayCutout();
                    if (dcut != null) {
                        List<Rect> rects = dcut.getBoundingRects();
                        callback.onResult(rects);
                        return;
                    }
                }
                // Reached when either the insets or the cutout is missing, and the callback
                // receives null instead of a list.
                callback.onResult(null);
            }
        });
    }

    @Override
    public void enableCutoutMode(Activity act) {
        Window window = act.getWindow();

        // SHORT EDGES support
        WindowManager.LayoutParams lp = window.getAttributes();
        // The attributes are modified on a copy obtained from the window and only take effect once
        // setAttributes writes them back.
        WindowUtils.setCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        window.setAttributes(lp);
        // Replaces the whole system UI visibility value with these two layout flags, so any flags
        // set earlier are dropped.
        window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public boolean hasCutout(Activity activity) {
        // Returns true on every device, without checking whether a cutout is actually present.
        return true;
    }

}
