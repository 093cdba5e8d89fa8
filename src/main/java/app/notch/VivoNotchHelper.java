/*
 * Implements CutoutHelper by calling isFeatureSupport on android.util.FtFeature through
 * reflection. The reported rectangle uses a fixed 100dp by 27dp notch size. enableCutoutMode does
 * nothing.
 */
package app.notch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;

import java.lang.reflect.Method;
import java.util.ArrayList;

import app.notchsupport.CutoutHelper;
import app.notchsupport.CutoutUtils;

public class VivoNotchHelper implements CutoutHelper {
    private static final int VIVO_NOTCH = 0x00000020;//是否有凹槽

    @Override
    public boolean hasCutout(Activity activity) {
        try {
            @SuppressLint("PrivateApi") Class<?> cl = Class.forName("android.util.FtFeature");
            Method ft = cl.getMethod("isFeatureSupport", int.class);
            // An instance is created reflectively as the receiver. Any reflection failure,
            // including a null result failing the boolean cast, yields false.
            return (boolean)ft.invoke(cl.newInstance(),VIVO_NOTCH);
        }
        catch (Exception e){
            return false;
        }
    }


    @Override
    public void getCutoutRects(Activity activity, CutoutCallback callback) {
        try {
            // The notch size is hard-coded rather than read from the device. Any exception skips
            // the callback.
            Rect rect = CutoutUtils.calculateNotchRect(activity, dpToPx(activity, 100), dpToPx(activity, 27));
            ArrayList<Rect> list = new ArrayList<>();
            list.add(rect);
            callback.onResult(list);
        } catch (Exception e) {

        }
    }

    @Override
    public void enableCutoutMode(Activity activity) {
    }

    public int dpToPx(Context context, float dp) {
        // Multiplies by the display density and truncates. At density 2.75, 27dp becomes 74.25 and
        // returns 74.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
