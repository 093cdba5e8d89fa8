/*
 * Installs a fresh throttling listener, replacing any existing click listener on the view; the
 * defaults give a 500 ms window.
 */
package app.view.ui

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * 防抖点击
 */
fun View.setOnThrottledClick(
    interval: Long = 500L,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    block: (view: View) -> Unit
) {
    setOnClickListener(ThrottleClickListener(interval, unit, block))
}
