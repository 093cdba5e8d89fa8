package app.util2

import android.content.pm.PackageManager
import core.AppContext

/** Device facts the screens ask about. */
object SystemInfo {
    /** Whether the device has a camera flash (the scan screen's torch). */
    fun hasFlash(): Boolean =
        AppContext.get().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
}
