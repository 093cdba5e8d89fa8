/*
 * Switches status bar icons between dark and light and sets the status bar color.
 * setStatusBarDarkMode takes a reflection path when romType returns 1 and otherwise rewrites
 * systemUiVisibility. The reflection helpers swallow every exception, so where the fields or
 * methods are missing they do nothing. The flag paths and setStatusBarColor each assign
 * systemUiVisibility as a whole, so whichever runs last decides the flags.
 */
package app.util

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import java.lang.reflect.Method

fun setMeizuStatusBarDarkIcon(window: Window, darkIcon: Boolean) {
    try {
        val lp = window.attributes
        val flagField =
            WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
        val flagsField =
            WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
        flagField.isAccessible = true
        flagsField.isAccessible = true
        // Reads a static flag constant and toggles it in the instance flags field. For example,
        // flags 0b100 with flag 0b001 gives 0b101 for dark and 0b100 for light.
        val darkFlag = flagField.getInt(null)
        var flags = flagsField.getInt(lp)
        flags = if (darkIcon) {
            flags or darkFlag
        } else {
            flags and darkFlag.inv()
        }
        flagsField.setInt(lp, flags)
        // Reassigning attributes makes the window apply the changed flags.
        window.attributes = lp
    } catch (_: Exception) {
    }
}

fun setStatusBarDarkIconFallback(window: Window, darkIcon: Boolean, fullScreen: Boolean) {
    // 默认使用兜底方案
    if (darkIcon) {
        // 黑色图标
        window.decorView.systemUiVisibility = if (fullScreen) {
            // 黑色状态栏图标且全屏
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // LIGHT_STATUS_BAR asks for dark icons; the light-icon branches leave it out, which
            // clears it.
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    } else {
        // 白色图标
        window.decorView.systemUiVisibility = if (fullScreen) {
            // 白色状态栏图标且全屏
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
}

fun setMiuiStatusBarDarkIcon(window: Window, darkIcon: Boolean) {
    try {
        val clazz: Class<*> = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
        val darkModeFlagField = clazz.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
        val darkModeFlag = darkModeFlagField.getInt(clazz)
        val extraFlagField: Method = window.javaClass.getMethod(
                "setExtraFlags",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
        )
        if (darkIcon) {
            // setExtraFlags takes a value and a mask: passing the flag as both sets it, and
            // passing 0 with the flag as mask clears it.
            extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
        } else {
            extraFlagField.invoke(window, 0, darkModeFlag);
        }
        if (isMiui()) {
            if (darkIcon) {
                window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    } catch (_: Exception) {
    }
}

/**
 * 设置状态栏图标颜色
 *
 * @param fullScreen 已经设置了全屏
 * @param darkIcon   黑色图标？
 */
fun Window.setStatusBarDarkMode(
    darkIcon: Boolean,
    fullScreen: Boolean
) {
    // fullScreen only matters on the fallback path; the reflection path ignores it.
    when (romType()) {
        // 1: MIUI
        1 -> {
            setMiuiStatusBarDarkIcon(this, darkIcon)
        }
        else -> {
            setStatusBarDarkIconFallback(this, darkIcon, fullScreen)
        }
    }
}

fun setStatusBarColor(window: Window, statusBarColor: Int = Color.TRANSPARENT) {
    // A translucent status flag overrides statusBarColor, and the color only draws with
    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so both flags change before the color is set.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = statusBarColor
    // This clears any LIGHT_STATUS_BAR set earlier, so dark icons requested before this call are
    // lost unless they are set again.
    window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}
