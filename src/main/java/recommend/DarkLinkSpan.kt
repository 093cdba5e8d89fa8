/*
 * Clickable text span: a tap sets HomeFragment's shared isSwitchTab flag and then hands the stored
 * text to Router2 with the adapter's context, while drawing uses a fixed parsed hex color with no
 * underline.
 */
package recommend

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.home.HomeFragment
import router.Router2

class DarkLinkSpan(
    private val adapter: RecommendAdapter,
    private val text: String?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        HomeFragment.isSwitchTab = true
        Router2.navigate(adapter.context, text)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#003357")
        ds.isUnderlineText = false
    }
}
