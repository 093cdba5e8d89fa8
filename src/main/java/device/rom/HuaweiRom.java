/*
 * Detects an EMUI device by reading the ro.build.version.emui system property through the hidden
 * SystemProperties class, and exposes that result, the version and a vendor permission screen. The
 * static getEmuiVersion/isEmui pair and the instance isCurrentRom both fill the same static
 * cachedIsEmui. Whichever of them runs first decides the value that both return afterwards.
 * getPermissionIntent hands back its explicit intent only when the package manager can resolve it.
 */
package device.rom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import log.Logger;

public class HuaweiRom extends RomBase{
    public static final String LOG_TAG2 = "EmuiRom";

    /**
     * Returns the property value, or "" when the property is empty or any reflection step throws;
     * each kind of failure is logged separately.
     */
    public static String getEmuiVersion() {
        try {
            // SystemProperties is a hidden API, so it is reached by reflection.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", String.class);
            String emuiVersion = (String) get.invoke(c, "ro.build.version.emui");

            Logger.info(LOG_TAG2, "get EMUI version is:" + emuiVersion);
            if(!(TextUtils.isEmpty(emuiVersion))) {
                return emuiVersion;
            }
        } catch (ClassNotFoundException e) {
            Logger.error(LOG_TAG2, " getEmuiVersion wrong, ClassNotFoundException");
        } catch (LinkageError e) {
            Logger.error(LOG_TAG2, " getEmuiVersion wrong, LinkageError");
        } catch (NoSuchMethodException e) {
            Logger.error(LOG_TAG2, " getEmuiVersion wrong, NoSuchMethodException");
        } catch (NullPointerException e) {
            Logger.error(LOG_TAG2, " getEmuiVersion wrong, NullPointerException");
        } catch (Exception e) {
            Logger.error(LOG_TAG2, " getEmuiVersion wrong");
        }
        return "";
    }
    /**
     * Null until first queried; after that it holds whether the EMUI version property was
     * non-empty.
     */
    public static Boolean cachedIsEmui;

    public static boolean isEmui() {
        if (cachedIsEmui == null) {
            cachedIsEmui = !TextUtils.isEmpty(getEmuiVersion());
        }
        return cachedIsEmui;
    }


    public static final String SYSTEM_MANAGER_PACKAGE = "com.huawei.systemmanager";

    @Override
    public String getRomName() {
        return "emui";
    }

    @Override
    public boolean isCurrentRom() {
        if (cachedIsEmui == null) {
            cachedIsEmui = !TextUtils.isEmpty(getRomVersion());
        }
        return cachedIsEmui;
    }

    @Override
    public String getRomVersion() {
        return getSystemProperty("ro.build.version.emui", "emui");
    }

    @Override
    public Intent getPermissionIntent(Context context) {
        Intent intent = new Intent();
        // Returns null rather than an unresolvable intent, so callers can fall back.
        intent.setClassName(SYSTEM_MANAGER_PACKAGE, "com.huawei.permissionmanager.ui.MainActivity");
        if(isIntentResolvable(context, intent)) {
            return intent;
        }
        return null;
    }
}
