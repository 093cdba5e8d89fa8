/*
 * Decides for each gesture whether the parents may take the touch stream. On ACTION_DOWN it blocks
 * them at once. On every move past the touch slop it lets them intercept again, unless the drag is
 * mostly horizontal and the first child can still scroll that way. The host itself never
 * intercepts.
 */
package com.xf.mall.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Wraps a horizontally scrolling child (the "my groups" strip) inside the home ViewPager2: while
 * the child can still scroll in the drag direction, the parents are asked not to intercept, so the
 * strip scrolls instead of the pager switching pages.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Distance in pixels a finger must travel before a move counts as a drag, scaled for the
     * screen density.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private fun canChildScroll(delta: Float): Boolean {
        val child = if (childCount > 0) getChildAt(0) else return false
        // The direction is opposite to the finger: dx = 30 gives 30 → 1 → -1, which asks whether
        // the child can scroll back toward its start. dx = -30 gives 1.
        val direction = -delta.toInt().coerceIn(-1, 1)
        return child.canScrollHorizontally(direction)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                // Blocking at once keeps the parents from claiming the gesture before its
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                // initialX and initialY are set only on ACTION_DOWN, so every later move is
                // measured from the touch-down point and the decision is made again on each move.
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    // Vertical drags and horizontal drags the child cannot take go to the parents.
                    val horizontal = abs(dx) > abs(dy)
                    parent.requestDisallowInterceptTouchEvent(horizontal && canChildScroll(dx))
                }
            }
        }
        // ViewGroup's default returns false for touch input, so events keep flowing to the child.
        return super.onInterceptTouchEvent(e)
    }
}
