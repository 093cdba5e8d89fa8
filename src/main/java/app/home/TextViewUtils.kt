/*
 * Sets the title, then, once the view has a layout, trims text beyond maxLines to the last shown
 * line. The trimmed text ends in an ellipsis and keeps the spans in the kept range.
 */
package app.home

import android.text.SpannableStringBuilder
import android.widget.TextView

/**
 * Sets span titles on feed cards. Callers post this after layout, so the view's width is known:
 * a title longer than maxLines is cut at the end of the last shown line and ends in "…", keeping
 * its spans (topic and link spans stay clickable).
 */
object TextViewUtils {

    fun setSpanText(textView: TextView, text: CharSequence) {
        textView.text = text
        val layout = textView.layout ?: return
        val maxLines = textView.maxLines
        if (maxLines <= 0 || layout.lineCount <= maxLines) return
        val end = layout.getLineEnd(maxLines - 1)
        // One character is dropped to make room for the ellipsis: if the last shown line ends at
        // offset 40, characters 0 to 38 are kept.
        val cut = maxOf(0, end - 1)
        textView.text = SpannableStringBuilder(text, 0, cut).append("…")
    }
}
