/*
 * assist builds a helper that hooks a global-layout listener onto the activity's first content
 * child. On each layout pass, the visible bottom of the window is compared with the last value
 * seen. A large gap below it is treated as the keyboard, and the child is shrunk to fit; otherwise
 * its original height is restored.
 */
package app.ui2

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import log.Logger

// Resizes the activity's content view to the visible window area when the soft keyboard shows or hides.
class KeyboardWorkaround private constructor(activity: Activity) {
    private val contentView: View

    companion object {
        private const val tag = "AndroidBug5497Workaroun"

        fun assist(activity: Activity) {
            Logger.log(tag, "assistActivity")
            // The instance is kept reachable only by the listener registered in init.
            KeyboardWorkaround(activity)
        }
    }

    private var originalHeight = 0
    private val contentParams: FrameLayout.LayoutParams

    init {
        // Expects the content root to be a FrameLayout whose first child has FrameLayout params;
        // otherwise these casts throw.
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout

        contentView = content.getChildAt(0)

        val listener = ViewTreeObserver.OnGlobalLayoutListener { adjustHeight() }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        contentParams = contentView.layoutParams as FrameLayout.LayoutParams
        // Saved so the hide branch can restore it; it may be a special value such as MATCH_PARENT,
        // which is restored unchanged.
        originalHeight = contentParams.height
        Logger.log(tag, "init, frameLayoutParams height $originalHeight")
    }

    private var prevVisibleBottom = 0

    private val visibleBottom: Int
        get() = Rect().apply {
            contentView.getWindowVisibleDisplayFrame(this)
        }.bottom

    private fun adjustHeight() {
        val newVisibleBottom = visibleBottom
        // Skips layout passes where the visible bottom is unchanged, including the pass triggered
        // by requestLayout below, so resizing does not loop.
        if (newVisibleBottom != prevVisibleBottom) {
            val rootHeight = contentView.rootView.height
            val gap = rootHeight - newVisibleBottom
            // For example, root 2000 with visible bottom 1200 gives gap 800, which is over 500, so
            // the height becomes 1200; bottom 1900 gives gap 100 and restores the original height.
            if (gap > rootHeight / 4) {
                contentParams.height = rootHeight - gap
                Logger.log(tag, "keyboard show, frameLayoutParams  height " + contentParams.height)
            } else {
                contentParams.height = originalHeight
                Logger.log(tag, "keyboard hide, frameLayoutParams height  " + contentParams.height)
            }
            contentView.requestLayout()
            // Recorded after the resize so the next pass compares against it.
            prevVisibleBottom = newVisibleBottom
        }
    }
}
