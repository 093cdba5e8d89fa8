/*
 * Provides one shared LinkMovementMethod whose touch handling looks for a ClickableSpan under the
 * tapped character, and reports the touch as handled only when it finds one.
 */
package app.home

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Movement method for feed titles: a tap on a clickable span (topic, link) runs that span and is
 * consumed; a tap anywhere else is passed on, so the card's own click listener still fires.
 */
object LinkClickMethod {

    /**
     * Created on the first getInstance call and then reused by every TextView; the subclass adds
     * no fields of its own.
     */
    private val method by lazy { SpanOnlyMovementMethod() }

    @JvmStatic
    fun getInstance(): LinkMovementMethod = method
}

private class SpanOnlyMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        // Other actions, such as MOVE and CANCEL, return false at once and are left to the view.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false
        val layout = widget.layout ?: return false
        // Turns the touch into text-layout coordinates by subtracting padding and adding scroll.
        // Example: a tap at x 50 with 16 left padding and no scroll tests x 34.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        val spans = buffer.getSpans(offset, offset, ClickableSpan::class.java)
        if (spans.isEmpty()) {
            Selection.removeSelection(buffer)
            return false
        }
        // DOWN returns true without clicking, so the view keeps receiving the gesture. Only UP
        // runs the first span, and only if a span is still under the finger.
        if (action == MotionEvent.ACTION_UP) spans[0].onClick(widget)
        return true
    }
}
