/*
 * ROM E's overlay check delegates to RomDetector.checkOverlayOp, which treats an unreadable op as
 * granted.
 */
package app.rom;

import android.content.Context;

public class RomECheck {

    /**
     * Overlay permission as this ROM's app ops report it.
     */
    public static boolean hasPermission(Context context) {
        return RomDetector.checkOverlayOp(context);
    }
}
