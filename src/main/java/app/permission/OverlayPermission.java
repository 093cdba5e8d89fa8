/*
 * Answers whether the app may draw overlay windows: devices RomDetector flags as RomB go to
 * RomBCheck, and others call Settings.canDrawOverlays through reflection. The remaining check
 * methods forward straight to their per-ROM helpers.
 */
package app.permission;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import app.rom.RomACheck;
import app.rom.RomBCheck;
import app.rom.RomCCheck;
import app.rom.RomDCheck;
import app.rom.RomDetector;
import app.rom.RomECheck;

import java.lang.reflect.Method;

public class OverlayPermission {
    public final static String TAG = "OpPermissionUtils";

    public static boolean canDrawOverlays(Context context) {
        if (RomDetector.isRomB()) {
            // 检测rom是否符合 b 版本
            return checkOverlayRomB(context);
        }

        // Starts as true, so when the reflective lookup or call throws, the error is logged and
        // the permission is reported as granted.
        Boolean result = true;
        try {
            // 通过反射调用 Settings.canDrawOverlays
            Class clazz = Settings.class;
            Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
            result = (Boolean) canDrawOverlays.invoke(null, context);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        return result;
    }

    /**
     * Gives the same result as canDrawOverlays, RomB branch included.
     */
    public static boolean hasOverlayPermission(Context context) {
        return canDrawOverlays(context);
    }

    public static boolean checkOverlayRomA(Context context) {
        return RomACheck.hasPermission(context);
    }

    public static boolean checkOverlayRomB(Context context) {
        return RomBCheck.hasPermission(context);
    }

    public static boolean checkOverlayRomC(Context context) {
        return RomCCheck.hasPermission(context);
    }

    public static boolean checkOverlayRomD(Context context) {
        return RomDCheck.hasPermission(context);
    }

    public static boolean checkOverlayRomE(Context context) {
        return RomECheck.hasPermission(context);
    }
}
