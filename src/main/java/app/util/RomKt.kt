package app.util

import android.os.Build

/** Whether the device runs Xiaomi's MIUI (its status bar takes its own dark-icon call). */
fun isMiui(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

/** 1 for MIUI, 0 for any other system. */
fun romType(): Int = if (isMiui()) 1 else 0
