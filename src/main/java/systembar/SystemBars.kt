/*
 * Window extensions. setTranslucently lets the content draw behind the system bars and makes the
 * status bar transparent. setStatusBarTextWhite turns the light-status-bar appearance off when
 * white is true, so the icons are drawn light.
 */
package systembar

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Lays the content under a transparent status bar. */
fun Window.setTranslucently() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = Color.TRANSPARENT
}

/** White status-bar text (icons) when white, else dark. */
fun Window.setStatusBarTextWhite(white: Boolean) {
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = !white
}
