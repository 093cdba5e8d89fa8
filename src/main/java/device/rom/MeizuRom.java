/*
 * Describes one ROM type to RomBase. It gives the ROM's name, an intent for the ROM's own
 * permission screen for this app, and detection from the build display id. Detection is cached for
 * the process.
 */
package device.rom;

import android.content.Context;
import android.content.Intent;

public class MeizuRom extends RomBase {
    public static Boolean cachedIsMeizu;

    @Override
    public String getRomName() {
        return "flyme";
    }

    /**
     * Flyme's app permission screen for this package; null when no activity resolves it.
     */
    @Override
    public Intent getPermissionIntent(Context context) {
        // The target screen is named only by this action, and the package is passed in the
        // packageName extra.
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", context.getPackageName());
        return !isIntentResolvable(context, intent) ? null : intent;
    }

    /**
     * Flyme names itself in the build display id.
     */
    @Override
    public boolean isCurrentRom() {
        if (cachedIsMeizu == null) {
            // The lower-case conversion makes any casing of the marker match. The answer is stored
            // in the static field and reused by every instance.
            cachedIsMeizu = getRomVersion().toLowerCase().contains("flyme");
        }
        return cachedIsMeizu;
    }

    @Override
    public String getRomVersion() {
        return getSystemProperty("ro.build.display.id", "flyme");
    }
}
