/*
 * Implements CutoutHelper for devices that expose the flyme.config.FlymeFeature class. hasCutout
 * combines a reflected device flag with a global setting. getCutoutRects builds a single rectangle
 * from fringe_width and fringe_height dimensions taken from the "android" package.
 * enableCutoutMode ORs a raw flag into the decor view's visibility.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.Window;

import java.lang.reflect.Field;
import java.util.ArrayList;

import app.notchsupport.CutoutHelper;
import app.notchsupport.CutoutUtils;

/**
 * @Description: <魅族耳朵屏适配帮助类 >
 */
public class FlymeCutoutHelper implements CutoutHelper {

    public FlymeCutoutHelper() {
    }

    @Override
    public boolean hasCutout(Activity activity) {
        Window window = activity.getWindow();
        boolean first = false;
        boolean second = false;
        boolean isFringeDevice = false;
        try {
            // The class and field are looked up reflectively, so on other devices this throws and
            // isFringeDevice stays false.
            Class featureCalzz = Class.forName("flyme.config.FlymeFeature");
            Field isFringeDevice2 = featureCalzz.getDeclaredField("IS_FRINGE_DEVICE");
            // Only a Boolean value is used; any other type leaves the flag false.
            if (isFringeDevice2.get(null) instanceof Boolean) {
                isFringeDevice = (Boolean) isFringeDevice2.get(null);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
        if (isFringeDevice) {
            // A missing setting reads as 0. A value of 1 makes the method return false, and any
            // other value returns true.
            int statusType =Settings.Global.getInt(window.getContext().getContentResolver(), "mz_fringe_hide", 0);
            if (statusType == 1) {
                second = true;
            } else {
                second = false;
            }
            if (second) {
                first = false;
                return first;
            } else {
                first = true;
                return first;
            }
        }else{
            first =false;
            return first;
        }
    }

    @Override
    public void getCutoutRects(Activity activity, CutoutCallback callback) {
        try {
            // If either dimension is not found, 0 is passed for it. Any exception skips the
            // callback entirely, so the caller never receives a result.
            Rect rect = CutoutUtils.calculateNotchRect(activity, getFringeWidth(activity), getFringeHeight(activity));
            ArrayList<Rect> list = new ArrayList<>();
            list.add(rect);
            callback.onResult(list);
        } catch (Exception e) {

        }
    }

    @Override
    public void enableCutoutMode(Activity activity) {
        Window window = activity.getWindow();
        // 保持原状
        int uiOptions = window.getDecorView().getSystemUiVisibility();
        // The current flags are read first and OR'd with this value, so flags already set are
        // kept.
        uiOptions |= 0x00000080;
        window.getDecorView().setSystemUiVisibility(uiOptions);

    }

    public final int getFringeHeight(Context ctx) {
        // getIdentifier returns 0 when the resource is absent, and then the height stays 0.
        int fringeHeightId = ctx.getResources().getIdentifier("fringe_height", "dimen", "android");
        int result = 0;
        if (fringeHeightId > 0) {
            result = ctx.getResources().getDimensionPixelSize(fringeHeightId);
        }
        return result;
    }

    public final int getFringeWidth(Context ctx) {
        // Same lookup as getFringeHeight, for the width.
        int fringeWidthId = ctx.getResources().getIdentifier("fringe_width", "dimen", "android");
        int result = 0;
        if (fringeWidthId > 0) {
            result = ctx.getResources().getDimensionPixelSize(fringeWidthId);
        }
        return result;
    }
}
