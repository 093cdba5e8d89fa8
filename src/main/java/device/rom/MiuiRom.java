/*
 * Detects MIUI and its version by reading build.prop under Environment.getRootDirectory as a
 * Properties file, and supplies the security-center permission editor intent. Separate static
 * caches hold each answer once it has been computed successfully: the version name, the
 * props-based MIUI flag, the instance isCurrentRom flag and the over-nine flag. isMiuiOverNine
 * builds on readBuildPropVersionName and parseVersion, and isLegacyMiui combines it with
 * isMiuiByProps. Every reader closes its stream in a finally block, even when a catch branch
 * returns early.
 */
package device.rom;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.regex.Pattern;

public class MiuiRom extends RomBase {

    public static final String PROP_VERSION_CODE = "ro.miui.ui.version.code";

    public static final String PROP_VERSION_NAME = "ro.miui.ui.version.name";

    public static final String PROP_INTERNAL_STORAGE = "ro.miui.internal.storage";

    public static final String PROP_IS_MIUI_FLAG = "YANXAUN_IS_MIUI";

    public static final String FLAG_OVER_NINE = "MIUI_IS_OVER_NINE";

    /**
     * Starts empty, so an empty property looks the same as "not yet read", and the file is read
     * again on every call until a non-empty name is found.
     */
    public static String cachedBuildVersion="";


    public static String readBuildPropVersionName() {
        if (!TextUtils.isEmpty(cachedBuildVersion)) {
            return cachedBuildVersion;
        }
        Properties prop = new Properties();
        FileInputStream is = null;
        try {
            is = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            prop.load(is);
        } catch (IOException e) {
            // Returns "" without caching, so a later call tries the file again.
            return "";
        } finally {
            try {
                if(is != null){
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cachedBuildVersion = prop.getProperty(PROP_VERSION_NAME, "");
    }

    /**
     * Parses the numeric part of a version name; returns Float.MAX_VALUE when it cannot be parsed.
     */
    public static float parseVersion(String version) {
        if (!TextUtils.isEmpty(version)) {
            version = version.trim();
            // Strips every character other than digits and dots; for example "V12.5 " becomes
            // "12.5" and parses to 12.5F, and "V9" gives 9.0F.
            version = Pattern.compile("[^0-9.]").matcher(version).replaceAll("");
            try {
                return Float.parseFloat(version);
            } catch (NumberFormatException e) {
                // Reached when the stripped text is still not a float, such as "1.2.3", or is
                // empty, as with "abc".
                return Float.MAX_VALUE;
            }
        }
        return Float.MAX_VALUE;
    }

    public static boolean isMiuiByProps() {
        if (cachedIsMiuiProps != null) {
            return cachedIsMiuiProps;
        }
        Properties properties = new Properties();
        FileInputStream is = null;
        try {
            is = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            properties.load(is);
        } catch (IOException e) {
            // build.prop unreadable: fall back to the manufacturer name
            if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                cachedIsMiuiProps = true;
            } else {
                cachedIsMiuiProps = false;
            }
            return cachedIsMiuiProps;
        } finally {
            try {
                if(is != null){
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Counts as MIUI if any one of the three known properties exists in the file, and the
        // result is cached.
        return cachedIsMiuiProps = (properties.getProperty(PROP_VERSION_CODE, null) != null
                || properties.getProperty(PROP_VERSION_NAME, null) != null
                || properties.getProperty(PROP_INTERNAL_STORAGE, null) != null);
    }

    public static Boolean cachedIsMiuiProps;

    public static Boolean cachedIsOverNine;

    public static boolean isMiuiOverNine() {
        if (cachedIsOverNine != null) {
            return cachedIsOverNine;
        }
        // An unknown version parses to Float.MAX_VALUE and so counts as nine or above; "8.5" gives
        // false and "10" gives true.
        return cachedIsOverNine = parseVersion(readBuildPropVersionName()) >= 9.0F;
    }


    public static Boolean cachedIsMiui;


    @Override
    public Intent getPermissionIntent(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        intent.setClassName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
        if (isIntentResolvable(context, intent)) {
            return intent;
        }
        // The same intent object is retargeted to the second candidate activity and keeps its
        // action and package-name extra.
        intent.setClassName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity");
        if (isIntentResolvable(context, intent)) {
            return intent;
        }
        return null;
    }

    @Override
    public String getRomName() {
        return "miui";
    }

    @Override
    public boolean isCurrentRom() {
        // A Xiaomi manufacturer returns true at once without touching cachedIsMiui; only other
        // manufacturers fall through to the build.prop check.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        if (cachedIsMiui == null) {
            Properties properties = new Properties();
            FileInputStream is = null;
            try {
                is = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                properties.load(is);
            } catch (IOException e) {
                e.printStackTrace();
                // An unreadable file is cached as false, unlike isMiuiByProps, which falls back to
                // the manufacturer name.
                cachedIsMiui = false;
                return false;
            } finally {
                try {
                    if(is != null){
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Uses the same three-property rule as isMiuiByProps but stores the result in the
            // separate cachedIsMiui.
            return cachedIsMiui = (properties.getProperty(PROP_VERSION_CODE, null) != null
                    || properties.getProperty(PROP_VERSION_NAME, null) != null
                    || properties.getProperty(PROP_INTERNAL_STORAGE, null) != null);
        }
        return cachedIsMiui;
    }

    public static boolean isLegacyMiui() {
        // True only when the MIUI properties are present and the parsed version is below 9; an
        // unparseable version never counts as legacy.
        return isMiuiByProps() && !isMiuiOverNine();
    }

    @Override
    public String getRomVersion() {
        if (cachedVersionName == null) {
            Properties prop = new Properties();
            FileInputStream is = null;
            try {
                is = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                prop.load(is);
            } catch (IOException e) {
                e.printStackTrace();
                // Returns "" without setting cachedVersionName, so the next call reads the file
                // again; an empty property, by contrast, is cached.
                return "";
            } finally {
                try {
                    if(is != null){
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            cachedVersionName = prop.getProperty("ro.miui.ui.version.name", "");
        }
        return cachedVersionName;
    }
    public static String cachedVersionName;
}
