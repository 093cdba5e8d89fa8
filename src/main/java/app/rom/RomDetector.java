/*
 * Holds the checks shared by RomACheck to RomECheck. One is a build-string test for a single ROM.
 * The other is a reflective read of the overlay app op, which every hasPermission delegates to.
 */
package app.rom;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * ROM checks for the overlay permission. ROM B is Flyme, which names itself in the build display
 * id and keeps the overlay switch in its own app ops.
 */
public class RomDetector {

    public static boolean isRomB() {
        // Matches anywhere in Build.DISPLAY, ignoring case. A null display string means no.
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    /**
     * The app op behind "draw over other apps" (OP_SYSTEM_ALERT_WINDOW = 24), read by reflection;
     * true when the op allows it or cannot be read.
     */
    @SuppressLint("DiscouragedPrivateApi")
    static boolean checkOverlayOp(Context context) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method checkOp = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            // Outside a binder call, getCallingUid is the app's own UID. The mode must be exactly
            // MODE_ALLOWED, so MODE_DEFAULT or MODE_IGNORED read as not granted.
            int mode = (Integer) checkOp.invoke(manager, 24, Binder.getCallingUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return true;
        }
    }
}
