/*
 * Describes one ROM type to RomBase: its name, no permission screen of its own, and detection
 * through a system property.
 */
package device.rom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class LenovoRom extends RomBase {
    public static Boolean cachedIsLenovo;

    @Override
    public String getRomName() {
        return "lenovo";
    }

    /**
     * No ROM screen: RomBase.openPermissionSettings falls back to the app details screen.
     */
    @Override
    public Intent getPermissionIntent(Context context) {
        return null;
    }

    @Override
    public boolean isCurrentRom() {
        // The check runs once per process; the static cache then answers every later call, from
        // any instance.
        if (cachedIsLenovo == null) {
            cachedIsLenovo = !TextUtils.isEmpty(getRomVersion());
        }
        return cachedIsLenovo;
    }

    @Override
    public String getRomVersion() {
        return getSystemProperty("ro.lenovo.lvp.version", "lenovo");
    }
}
