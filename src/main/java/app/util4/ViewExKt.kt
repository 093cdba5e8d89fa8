/*
 * View extensions for enlarging a child's touch area through its parent's TouchDelegate, switching
 * visibility and debouncing clicks; the debounce keeps the last accepted click time in the view's
 * own tag under R.id.last_click_time, so each view has its own window.
 */
package app.util4

import android.graphics.Rect
import android.os.SystemClock
import android.view.TouchDelegate
import android.view.View
import android.view.ViewParent
import common.R
import log.Logger
import tracking.ClickTracker

const val TAG = "ViewEx"

/**
 * 扩大可点击区域
 * @param left 左边扩大的像素
 * @param top 上边扩大的像素
 * @param right 右边扩大的像素
 * @param bottom 下边扩大的像素
 */
fun View.enlargeTouchArea(left: Int, top: Int, right: Int, bottom: Int) {
    val parentView = parent
    // The parent is read right away, so a view that has no parent yet gets no enlargement.
    if (parentView != null) {
        post {
            applyTouchDelegate(parentView, this, right, top, left, bottom)
        }
    }
}

/**
 * 扩大可点击区域
 * @param size 四个方向扩大的像素值
 */
fun View.enlargeTouchAreaAll(size: Int) {
    enlargeTouchArea(size, size, size, size)
}


/**
 * 应用触摸代理
 */
private fun applyTouchDelegate(
    parentView: ViewParent, view: View, right: Int, top: Int, left: Int, bottom: Int
) {
    // The hit rect is in parent coordinates; a 100x50 view at the origin enlarged by 20 on all
    // sides becomes (-20,-20,120,70). A parent holds one TouchDelegate, so enlarging a second
    // child of the same parent replaces the first.
    val rect = Rect()
    (parentView as View).also {
        // 获取view的点击区域
        view.getHitRect(rect)
        // 根据扩展的参数，增加rect的范围
        rect.right += right
        rect.top -= top
        rect.left -= left
        rect.bottom += bottom
        // 使用TouchDelegate进行区域扩展
        it.touchDelegate = TouchDelegate(rect, view)
    }
}

fun android.view.View.setGone() {
    visibility = android.view.View.GONE
}

fun android.view.View.setInvisible() {
    visibility = android.view.View.INVISIBLE
}

//setOnClickListener做一次限制，上次点击时间存在view的tag中
private fun android.view.View.debounceClick(it: android.view.View, delay: kotlin.Long, unit: kotlin.Function1<android.view.View, kotlin.Unit>) {
    ClickTracker.trackClick(it)
    // A missing tag reads as 0, so the first click passes whenever the time elapsed since boot is
    // at least the delay.
    val lastClickTime = getTag(R.id.last_click_time) as? kotlin.Long ?: 0L
    val now = SystemClock.elapsedRealtime()
    val diff = now - lastClickTime
    if (diff >= delay) {
        Logger.info(
            TAG, "debounced click execute, diff: $diff"
        )
        unit.invoke(this)
        // The time is stored only for executed clicks: with delay 1000, clicks at 5000 and 5600
        // ignore the second, and the next window still counts from 5000.
        setTag(R.id.last_click_time, now)
    } else {
        Logger.info(
            TAG, "debounced ignore click, diff: $diff"
        )
    }
}

fun android.view.View.setOnDebouncedClickListener(delay: kotlin.Long = 1000, unit: kotlin.Function1<android.view.View, kotlin.Unit>) {
    setOnClickListener {
        debounceClick(it, delay, unit)
    }
}

fun android.view.View.setVisible() {
    visibility = android.view.View.VISIBLE
}

fun android.view.View.setVisibleOrInvisible(isVisible: kotlin.Boolean) {
    visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.INVISIBLE
}

fun android.view.View.setVisibleOrGone(isVisible: kotlin.Boolean) {
    visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
}
