/*
 * Detects Huawei foldable devices and Huawei multi-window modes. isFoldDevice first requires a
 * HUAWEI manufacturer. It then accepts the Huawei posture-sensor system feature or a match in the
 * known device-code or model lists. isFoldScreen stores the first result in an object-wide cache,
 * so later calls skip the check. isFoldScreenActive runs the same check with the application
 * context.
 */
package devicecompat

import android.content.Context
import android.os.Build

import core.AppContext

import log.Logger

import java.util.Locale

object HuaweiUtils {
    const val TAG = "HWUtils"
    /**
     * Null until the first isFoldScreen call, after which it holds the result for the life of the
     * process.
     */
    private var foldScreenCache: Boolean? = null

    private val foldModels = setOf(
        "TAH-AN00",
        "TAH-N29",
        "TAH-AN00M",
        "TAH-N29M",
        "RLI-AN00",
        "RLI-N29",
        "RHA-AN00M",
        "RHA-N29M",
        "TXL-AN00",
        "TXL-AN10",
        "TXL-NX9",
        "TET-AN00",
        "TET-AN10",
        "TET-NX9"
    )

    private val foldDevices = setOf(
        "HWTAH",
        "HWTAH-C",
        "UNKNOWNTXL",
        "UNKNOWNRLI",
        "UNKNOWNRHA",
        "HWTET"
    )

    private fun isFoldDevice(context: Context): Boolean {
        // Any other manufacturer returns false even if its device code or model appears in the
        // lists below.
        if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
            if ((context.packageManager.hasSystemFeature("com.huawei.hardware.sensor.posture")) ||
                foldDevices.contains(Build.DEVICE.uppercase(Locale.getDefault())) ||
                foldModels.contains(Build.MODEL.uppercase(Locale.getDefault()))
            ) {
                return true
            }
        }
        return false
    }

    fun isFoldScreen(context: Context): Boolean {

        if (foldScreenCache == null) {
            foldScreenCache = isFoldDevice(context)
        }

        Logger.log(TAG, "isFoldScreen: $foldScreenCache")

        return foldScreenCache!!
    }


    fun isMultiWindow(context: Context): Boolean {
        context.resources.configuration.toString().let {
            // Searches the text of Configuration.toString() for Huawei markers rather than reading
            // a typed field.
            return it.contains("hwMultiwindow-magic") || it.contains("hw-magic-windows")
        }
    }

    fun isFoldScreenActive(): Boolean {
        return isFoldScreen(AppContext.getContext())
    }
}
