/*
 * Detects a vivo ROM by whether the ro.vivo.os.version property is non-empty, and caches the
 * answer in a static field after the first check. For permissions it targets the com.iqoo.secure
 * main activity and returns null when that activity cannot be resolved.
 */
package device.rom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class VivoRom extends RomBase {
    @Override
    public Intent getPermissionIntent(Context context) {
        Intent intent = new Intent("com.iqoo.secure");
        intent.setClassName("com.iqoo.secure", "com.iqoo.secure.MainActivity");
        return !isIntentResolvable(context, intent)?null: intent;
    }

    @Override
    public String getRomName() {
        return "vivo";
    }

    @Override
    public boolean isCurrentRom() {
        if (cachedIsVivo == null) {
            cachedIsVivo = !TextUtils.isEmpty(getRomVersion());
        }
        return cachedIsVivo;
    }

    @Override
    public String getRomVersion() {
        String romVersion = getSystemProperty("ro.vivo.os.version", "vivo");
        return romVersion;
    }

    public static Boolean cachedIsVivo;
}
