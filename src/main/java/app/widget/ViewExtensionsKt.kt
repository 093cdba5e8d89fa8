/*
 * Installs a new ThrottledClickListener, replacing any click listener already on the view.
 */
package app.widget

import android.view.View

/**
 * View 的扩展函数，避免频繁点击
 */
fun View.setOnThrottledClickListener(
    intervalMillis: Long = 500L,
    block: (View) -> Unit
) {
    setOnClickListener(ThrottledClickListener(intervalMillis, block))
}
