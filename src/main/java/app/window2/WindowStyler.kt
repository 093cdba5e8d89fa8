/*
 * Sets a window's navigation bar color, defaulting to white and ignoring a null window.
 */
package app.window2

import android.graphics.Color
import android.view.Window
import androidx.annotation.ColorInt

object WindowStyler {
    fun setNavigationBarColor(window: Window?, @ColorInt color: Int = Color.WHITE) {
        window?.apply {
            setNavigationBarColor(color)
        }
    }
}
