/*
 * Throttles clicks: every click is reported to the tracker, but the callback runs only when more
 * than the interval has passed since the last accepted click.
 */
package app.view.ui

import android.view.View
import tracking.ClickTracker
import java.util.concurrent.TimeUnit

/**
 * 防抖点击监听器
 */
class ThrottleClickListener(
    private val interval: Long = 500L,
    private val unit: TimeUnit = TimeUnit.MILLISECONDS,
    private var block: (view: View) -> Unit
) : View.OnClickListener{
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        val now = System.currentTimeMillis()
        // With the 500 ms default, accepted clicks at 1000 and 1600 run, while one at 1400 is
        // dropped.
        if (now - lastClickTime > unit.toMillis(interval)) {
            lastClickTime = now
            block.invoke(v)
        }
    }
}
