/*
 * Defines the per-ROM contract (name, detection, version and vendor permission intent) plus shared
 * helpers for reading system properties and launching intents. openPermissionSettings ties these
 * together. It asks the subclass for its vendor intent and tries to start it. If that fails, it
 * falls back to the system app details screen for this package. Every launch goes through
 * startActivityIfAvailable, which first checks isIntentResolvable.
 */
package device.rom;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class RomBase {
    public static final String LOG_TAG = "RomBase";

    public abstract String getRomName();

    public abstract Intent getPermissionIntent(Context context);

    public static boolean startActivityIfAvailable(Context context, Intent intent) {
        if (isIntentResolvable(context, intent)) {
            // setFlags replaces any existing flags with NEW_TASK, which startActivity requires
            // when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                // Any launch failure, such as a security exception, is reported as false instead
                // of being thrown.
                return false;
            }
        }
        Log.i(LOG_TAG, "Intent is not available! " + intent);
        return false;
    }

    public abstract boolean isCurrentRom();

    public abstract String getRomVersion();

    /**
     * Reads a system property through the hidden SystemProperties class; returns "" when it is empty or unreadable.
     */
    public String getSystemProperty(String property, String name) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", String.class);
            String systemVersion = (String) get.invoke(c, property);

            Log.i(LOG_TAG, name + " version is:" + systemVersion);
            if (!TextUtils.isEmpty(systemVersion)) {
                return systemVersion;
            }
        } catch (ClassNotFoundException e) {
            Log.e(LOG_TAG, name + " getVersion wrong, ClassNotFoundException");
        } catch (LinkageError e) {
            Log.e(LOG_TAG, name + " getVersion wrong, LinkageError");
        } catch (NoSuchMethodException e) {
            Log.e(LOG_TAG, name + " getVersion wrong, NoSuchMethodException");
        } catch (NullPointerException e) {
            Log.e(LOG_TAG, name + " getVersion wrong, NullPointerException");
        } catch (Exception e) {
            Log.e(LOG_TAG, name + " getVersion wrong");
        }
        return "";
    }


    public boolean openPermissionSettings(Context context) {
        Intent intent = getPermissionIntent(context);
        // A null vendor intent skips straight to the fallback.
        boolean success = intent != null ? startActivityIfAvailable(context, intent) : false;
        if (!success) {
            // fall back to the system app details screen
            Intent detailIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            detailIntent.setData(uri);
            success = startActivityIfAvailable(context, detailIntent);
        }
        return success;
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY limits the query to activities that accept default-category launches;
        // an empty result list means nothing can handle the intent.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }



}
