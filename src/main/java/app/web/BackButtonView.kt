/*
 * Adds a tinted back icon on top of an activity's content view, and tapping the icon finishes the
 * activity. show sets the image, tints it, attaches it with a fixed height and then sets its
 * margins. The context must be an AppCompatActivity, or the casts throw.
 */
package app.web

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import app.buildinfo.ResourceIds
import app.resource.ResourceUtil
import app.resources.ResourceHelper
import tracking.ClickTracker
import utils.ScreenUtils

class BackButtonView(private val context: Context, private val iconColorBlack: Boolean) {

    private var imageView: ImageView = ImageView(context)

    fun show() {
        imageView.setImageResource(ResourceIds.DrawableIds.backIcon)
        imageView.setOnClickListener { onBackClick(it) }

        // The flag is inverted because a black icon needs the dark colour, so iconColorBlack true
        // gives isLight false.
        updateIconColor(!iconColorBlack)

        val activity = context as AppCompatActivity
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(
            imageView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ResourceUtil.getDimensionPixelSize2(ResourceIds.SizeIds.backButtonHeight)
        )

        // The margins are set after addView because the view only has layout params once the
        // parent has added it. The top margin keeps the icon below the status bar.
        val lp = imageView.layoutParams as ViewGroup.MarginLayoutParams
        lp.leftMargin = ResourceUtil.getDimensionPixelSize2(ResourceIds.SizeIds.backButtonLeftMargin)
        lp.topMargin = ScreenUtils.getDefaultStatusBarHeight()
    }

    private fun onBackClick(view: View) {
        ClickTracker.onViewClicked(view)
        (context as AppCompatActivity).finish()
    }

    private fun copyDrawable(drawable: Drawable): Drawable {
        // Copying through the constant state and then mutating means the tint changes only this
        // drawable, not other drawables loaded from the same resource.
        return (drawable.constantState?.newDrawable() ?: drawable).let {
            DrawableCompat.wrap(it).mutate()
        }
    }

    private fun updateIconColor(isLight: Boolean) {
        val colorRes = if (isLight) ResourceIds.DimenIds.iconColorLight else ResourceIds.DimenIds.iconColorDark
        val tintColorList = ResourceHelper.getColorStateList(context, colorRes)
        val drawable = imageView.drawable
        drawable?.let {
            imageView.setImageDrawable(applyTint(it, tintColorList))
        }
    }

    private fun applyTint(drawable: Drawable, colorStateList: ColorStateList): Drawable {
        val mutatedDrawable = copyDrawable(drawable)
        DrawableCompat.setTintList(mutatedDrawable, colorStateList)
        return mutatedDrawable
    }
}
