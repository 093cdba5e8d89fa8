/*
 * Works out whether the device runs this ROM and gives its name and the intent for its
 * permission-manager screen. getRomVersion reads a system property through
 * RomBase.getSystemProperty. isCurrentRom derives its answer from that value on the first call and
 * keeps it in a static field that all instances share.
 */
package device.rom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class OppoRom extends RomBase {
    public static Boolean cachedIsOppo;

    @Override
    public String getRomName() {
        return "coloros";
    }

    /**
     * ColorOS permission manager; null when no activity resolves it.
     */
    @Override
    public Intent getPermissionIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.permission.PermissionManagerActivity");
        // The intent comes back only when some activity on the device resolves it.
        return !isIntentResolvable(context, intent) ? null : intent;
    }

    @Override
    public boolean isCurrentRom() {
        if (cachedIsOppo == null) {
            cachedIsOppo = !TextUtils.isEmpty(getRomVersion());
        }
        return cachedIsOppo;
    }

    @Override
    public String getRomVersion() {
        return getSystemProperty("ro.build.version.opporom", "coloros");
    }
}
