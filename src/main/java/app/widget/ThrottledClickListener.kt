/*
 * Click listener that drops clicks arriving within period milliseconds of the last accepted one,
 * although every click is still reported to ClickTracker.
 */
package app.widget

import android.view.View
import tracking.ClickTracker

class ThrottledClickListener(
    private val period: Long = 500L,
    private var block: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        ClickTracker.trackViewOnClick(v)
        val currentTime = System.currentTimeMillis()
        // The comparison is strict: with period 500, after a click accepted at t=1000, a click at
        // 1500 is dropped and one at 1501 runs. Dropped clicks leave lastClickTime unchanged, and
        // because it starts at 0 the first click always runs.
        if (currentTime - lastClickTime > period) {
            lastClickTime = currentTime
            block(v)
        }
    }
}
