/*
 * Implements CutoutHelper by reading the ro.oppo.screen.heteromorphism system property and a
 * package-manager feature. The property is parsed into one rectangle, whose coordinates are
 * swapped for landscape. enableCutoutMode does nothing.
 */
package app.notch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;

import app.notchsupport.CutoutHelper;
import app.notchsupport.CutoutUtils;

public class OppoNotchHelper implements CutoutHelper {

    public OppoNotchHelper() {

    }

    /**
     * SystemProperties is not public API, so it is reached by reflection. Any failure returns an
     * empty string.
     */
    public static String getHeteromorphismProp() {
        try {
            @SuppressLint("PrivateApi")
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method getMethod = cls.getMethod("get", String.class);
            Object object = null;
            // get is static, so it is invoked with a null receiver.
            return (String) getMethod.invoke(object, "ro.oppo.screen.heteromorphism");
        } catch (Throwable throwable) {
            return "";
        }
    }

    @Override
    public boolean hasCutout(Activity activity) {
        try {
            // Any exception from the package manager is ignored, and the method returns false.
            return activity.getPackageManager()
                    .hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable ignored) {

        }
        return false;
    }

    @Override
    public void getCutoutRects(Activity activity, CutoutCallback callback) {
        try {
            String heteromorphismProp = getHeteromorphismProp();
            if (TextUtils.isEmpty(heteromorphismProp)) {
                // An empty property returns without invoking the callback.
                return;
            }
            String notchStr = heteromorphismProp;
            // Expects two comma pairs separated by a colon. For "1,2:3,4" in portrait the result
            // is Rect(1,2,3,4); in landscape each pair is swapped, giving Rect(2,1,4,3).
            String[] split = notchStr.split(":");
            String[] notchGroup = split[0].split(",");
            String[] widthGroup = split[1].split(",");

            int notchLeft;
            int notchTop;
            int notchRight;
            int notchBottom;
            if (CutoutUtils.isPortrait(activity)) {
                notchLeft = Integer.valueOf(notchGroup[0]);
                notchTop = Integer.valueOf(notchGroup[1]);
                notchRight = Integer.valueOf(widthGroup[0]);
                notchBottom = Integer.valueOf(widthGroup[1]);
            } else {
                notchLeft = Integer.valueOf(notchGroup[1]);
                notchTop = Integer.valueOf(notchGroup[0]);
                notchRight = Integer.valueOf(widthGroup[1]);
                notchBottom = Integer.valueOf(widthGroup[0]);
            }
            Rect rect = new Rect(notchLeft, notchTop, notchRight, notchBottom);
            ArrayList<Rect> list = new ArrayList<>();
            list.add(rect);
            callback.onResult(list);
        } catch (Throwable e) {
            callback.onResult(null);
        }
    }

    @Override
    public void enableCutoutMode(Activity activity) {
    }
}
