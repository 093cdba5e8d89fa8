package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import device.rom.RomManager

fun isMiui(): Boolean = RomManager.isMiui()

/**
 * 1 is MIUI, 0 any other ROM.
 */
fun romType(): Int = if (isMiui()) 1 else 0

@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

object ContextDrawables {

    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
