/*
 * Every call builds a new drawable, so a caller can change corners or colour without affecting
 * other users.
 */
package drawable

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

/** Plain shape drawables for dialogs built in code. */
object DrawableFactory {

    /** A white rectangle; callers set their own corners and colour. */
    fun dialogBackground(): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(Color.WHITE)
    }

    /** Rounded commit button: dark when enabled, grey when disabled. */
    fun commitButtonBackground(): Drawable = StateListDrawable().apply {
        // A StateListDrawable uses the first state that matches, so the disabled entry must come
        // before the empty catch-all set; in the other order, the dark fill would show in every
        // state.
        addState(intArrayOf(-android.R.attr.state_enabled), rounded(Color.parseColor("#CCCCCC")))
        addState(intArrayOf(), rounded(Color.parseColor("#333333")))
    }

    private fun rounded(color: Int) = GradientDrawable().apply {
        cornerRadius = 100f
        setColor(color)
    }
}
