/*
 * Smooth scroller that overrides only the vertical snap preference; horizontal behaviour stays
 * LinearSmoothScroller's default.
 */
package app.widget

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SnapScroller(context: Context) : LinearSmoothScroller(context) {

    // 将目标项对齐到列表顶部
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
