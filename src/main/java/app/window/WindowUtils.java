package app.window;

import android.view.WindowManager;

public final class WindowUtils {
    /**
     * Writes layoutInDisplayCutoutMode, a field that exists only from API level 28.
     */
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
