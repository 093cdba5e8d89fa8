/*
 * Converts dp values to pixels and resource ids to bitmaps, colors, sizes, drawables and strings.
 * dp uses the system display density. The id lookups go through the app context.
 */
package app.resource

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import core.AppContext.getContext
import kotlin.math.roundToInt

/**
 * Multiplies by the system display density and rounds to the nearest pixel. At density 2.625, 10
 * dp gives 26.25, which rounds to 26 px.
 */
fun Number.dp(): Int {
    return (this.toFloat() * Resources.getSystem().displayMetrics.density).roundToInt()
}

/** Property form of [dp], as `16.dp`. */
val Number.dp: Int
    get() = dp()

/** Call form of [dp], as `dp(16)`. */
@JvmName("dpOf")
fun dp(value: Number): Int = value.dp()

/**
 * The receiver must be a drawable resource id.
 */
fun @receiver:DrawableRes Int.toBitmap(): Bitmap {
    return ResourceUtil.getBitmap(this)
}

fun @receiver:ColorRes Int.toColor(): Int {
    // Resolves the color without a theme, so theme attributes in a color state list are not
    // applied.
    return getContext().resources.getColor(this)
}

fun @receiver:DimenRes Int.toDimensionPixelSize(): Int {
    return getContext().resources.getDimensionPixelSize(this)
}

fun @receiver:DrawableRes Int.toDrawable(): Drawable {
    return getContext().resources.getDrawable(this)
}

fun @receiver:StringRes Int.getStringRes() : String{
    return getContext().resources.getString(this)
}
