/*
 * Places a notch rectangle of a given size on the top edge of the screen or, in landscape, on the
 * left edge. isPortrait treats anything but landscape as portrait and picks the branch that
 * calculateNotchRect takes.
 */
package app.notchsupport;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class CutoutUtils {

    public static boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * A notch of the given size centred on the top edge in portrait, or on the left edge (width
     * and height swapped) in landscape.
     */
    public static Rect calculateNotchRect(Activity activity, int notchWidth, int notchHeight) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        if (isPortrait(activity)) {
            // Centred by integer halving: width 1080 with a notch 200 wide and 80 high gives left
            // 440 and Rect(440, 0, 640, 80).
            int left = (metrics.widthPixels - notchWidth) / 2;
            return new Rect(left, 0, left + notchWidth, notchHeight);
        }
        int top = (metrics.heightPixels - notchWidth) / 2;
        return new Rect(0, top, notchHeight, top + notchWidth);
    }
}
