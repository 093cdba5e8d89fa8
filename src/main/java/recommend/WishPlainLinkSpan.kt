/*
 * Clickable text span: a tap sets HomeFragment's isSwitchTab flag and routes to the stored text
 * through Router2, and the text is drawn blue with no underline.
 */
package recommend

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.home.HomeFragment
import router.Router2

class WishPlainLinkSpan(
    private val adapter: RecommendAdapter,
    private val text: String?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        HomeFragment.isSwitchTab = true
        Router2.navigate(adapter.context, text)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.BLUE
        ds.isUnderlineText = false
    }
}
