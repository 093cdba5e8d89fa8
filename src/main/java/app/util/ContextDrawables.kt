/*
 * Resolves colours and drawables through ContextCompat, so older platform versions behave like
 * newer ones. Also adds Context extensions that route through it, plus short toasts from text or a
 * string resource.
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Colours and drawables from resources, themed by the given context. */
object ContextDrawables {
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextDrawables.getColor(this, id)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextDrawables.getDrawable(this, id)

fun Context.toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

/**
 * The string is resolved first, so an unknown id throws before any toast is made.
 */
fun Context.toast(@androidx.annotation.StringRes id: Int) = toast(getString(id))
