/*
 * Chooses the device's ROM by walking the fixed ROMS list and taking the first entry whose
 * isCurrentRom returns true. It then forwards version, permission-intent and settings requests to
 * that entry. Every public method repeats the walk on each call.
 */
package device.rom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public class RomManager {


    /**
     * List order settles overlaps: an earlier ROM that matches hides any later one.
     */
    public static final List<RomBase> ROMS = new ArrayList<RomBase>() {
        {
            add(new HuaweiRom());
            add(new OppoRom());
            add(new MiuiRom());
            add(new VivoRom());
            add(new MeizuRom());
            add(new LenovoRom());
            add(new SmartisanRom());
        }
    };

    public static RomBase getCurrentRom() {
        for (RomBase rom : ROMS) {
            if (rom.isCurrentRom()) return rom;
        }
        return null;
    }
    public static Intent getPermissionIntent(Context context){
        for(RomBase rom : ROMS){
            // A matched ROM's null intent is returned as is; the app details fallback below is
            // used only when no ROM matches.
            if(rom.isCurrentRom()) return rom.getPermissionIntent(context);
        }
        Intent detailIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        detailIntent.setData(uri);
        return detailIntent;
    }

    public static String getCurrentRomVersion() {
        for (RomBase rom : ROMS) {
            if (rom.isCurrentRom()) return rom.getRomVersion();
        }
        return "Other__" + Build.DISPLAY;
    }

    public static boolean openPermissionSettings(Context context) {
        for (RomBase rom : ROMS) {
            if (rom.isCurrentRom()) return rom.openPermissionSettings(context);
        }
        // With no matching ROM nothing is launched, unlike getPermissionIntent, which still
        // supplies the app details intent.
        return false;
    }

    public static boolean isHuawei() {
        return getCurrentRom() instanceof HuaweiRom;
    }

    public static boolean isMiui() {
        return getCurrentRom() instanceof MiuiRom;
    }

    public static boolean isOppo() {
        return getCurrentRom() instanceof OppoRom;
    }

    public static boolean isMeizu() {
        return getCurrentRom() instanceof MeizuRom;
    }

    public static boolean isVivo() {
        return getCurrentRom() instanceof VivoRom;
    }
}
