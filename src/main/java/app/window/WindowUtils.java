package app.window;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

/**
 * The app's window and status-bar helper (also imported as WindowHelper, StatusBarUtils and the
 * WindowUtils of other packages).
 */
public final class WindowUtils {
    /**
     * Writes layoutInDisplayCutoutMode, a field that exists only from API level 28.
     */
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }

    /** Lays the content out behind transparent system bars. */
    public static void setFullScreen(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setImmersive(Activity activity) {
        setFullScreen(activity);
    }

    public static void enableEdgeToEdge(Activity activity) {
        setFullScreen(activity);
    }

    public static void applyWindowStyle(Activity activity) {
        setFullScreen(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setFullScreen(activity);
    }

    /** light: dark icons on a light status bar. */
    public static void setLightStatusBar(Window window, boolean light) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }

    public static void setStatusBarLightMode(Window window, boolean light) {
        setLightStatusBar(window, light);
    }

    /** Colours the status bar, darkened by statusBarAlpha (0 to 255, 0 keeps the colour). */
    public static void setStatusBarColor(Window window, int color, boolean light, int statusBarAlpha) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        float keep = 1 - statusBarAlpha / 255f;
        window.setStatusBarColor(Color.argb(255, (int) (Color.red(color) * keep + 0.5),
                (int) (Color.green(color) * keep + 0.5), (int) (Color.blue(color) * keep + 0.5)));
        setLightStatusBar(window, light);
    }

    /** Hands the window insets out again, after the visible page changed. */
    public static void refresh(Activity activity) {
        ViewCompat.requestApplyInsets(activity.getWindow().getDecorView());
    }

    public static void update(Activity activity) {
        refresh(activity);
    }
}
