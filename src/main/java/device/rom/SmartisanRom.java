/*
 * Detects Smartisan OS by whether the ro.smartisan.version property is non-empty, and caches the
 * answer in a static field after the first check. It returns no vendor permission intent, so
 * RomBase's fallback to the app details page always applies.
 */
package device.rom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class SmartisanRom extends RomBase {
    public static Boolean cachedIsSmartisan;
    @Override
    public String getRomName() {
        return "smartisanos";
    }

    @Override
    public Intent getPermissionIntent(Context context) {
        return null;
    }

    @Override
    public boolean isCurrentRom() {
        if (cachedIsSmartisan == null) {
            cachedIsSmartisan = !TextUtils.isEmpty(getRomVersion());
        }
        return cachedIsSmartisan;
    }

    @Override
    public String getRomVersion() {
        String romVersion = getSystemProperty("ro.smartisan.version", "smartisanos");
        return romVersion;
    }
}
