/*
 * Builds a new rectangle on each call, with 22dp corners and a fill from the login accent colour
 * resource; a 22dp radius rounds the ends fully on a bar up to 44dp high.
 */
package drawables

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.resource.dp
import app.resource.toColor
import base.R

/** Background of the one-tap login button: a fully rounded bar in the login accent colour. */
object LoginButtonDrawable {
    fun create(): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 22.dp().toFloat()
        setColor(R.color.login_accent.toColor())
    }
}
