/*
 * hasCutout answers synchronously, while getCutoutRects delivers its result through
 * CutoutCallback. Callers therefore lay out from the callback rather than from the call's return.
 */
package app.notchsupport;

import android.app.Activity;
import android.graphics.Rect;

import java.util.List;

/**
 * One vendor's or the platform's way to find the display cutout (notch) and lay out around it.
 */
public interface CutoutHelper {

    boolean hasCutout(Activity activity);

    /**
     * Reports the cutout rectangles in window coordinates; null when there are none or they cannot
     * be read.
     */
    void getCutoutRects(Activity activity, CutoutCallback callback);

    /**
     * Lets the window draw into the cutout area.
     */
    void enableCutoutMode(Activity activity);

    interface CutoutCallback {
        void onResult(List<Rect> rects);
    }
}
