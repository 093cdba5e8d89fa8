/*
 * Marks substrings of a SpannableString as colored, bold, non-underlined click targets that either
 * run a callback or open a URL in WebViewActivity. The single-link helpers wrap their pair into
 * the vararg forms, and the URL form turns each URL into a callback before handing off to
 * applyLinkSpans, so all styling happens in one place.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorRes
import com.dorvatra.did.lib.ui.WebViewActivity
import app.R

fun SpannableString.setLinkedText(
    context: Context,
    text: String,
    linkedText: String,
    @ColorRes
    color: Int = R.color.link_text,
    onClickListener: () -> Unit
) {
    applyLinkSpans(context, text, color, linkedText to onClickListener)
}

fun SpannableString.setLinkedTextUrl(
    url: String,
    activity: Activity,
    text: String,
    linkedText: String,
    @ColorRes
    color: Int = R.color.link_text
) {
    applyLinkUrlSpans(activity, text, color, linkedText to url)
}

fun SpannableString.applyLinkSpans(
    context: Context,
    text: String,
    @ColorRes color: Int = R.color.link_text,
    vararg linkedTextAndClickListeners: Pair<String, () -> Unit>
) {
    for ((linkedText, linkedTextListener) in linkedTextAndClickListeners) {
        // Only the first occurrence is styled, and a link text absent from text is skipped. The
        // text must match this span's content, or the offsets land on the wrong characters.
        // Example: "Read Terms" with "Terms" gives 5 to 10.
        val startIndex = text.indexOf(linkedText)
        if (startIndex >= 0) {
            val endIndex = startIndex + linkedText.length
            this.setSpan(
                    ForegroundColorSpan(context.getColorCompat(color)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            this.setSpan(
                    object : ClickableSpan() {
                        // Taps reach this only if the TextView has a movement method such as
                        // LinkMovementMethod.
                        override fun onClick(widget: View) {
                            linkedTextListener()
                        }

                        // Not calling super keeps the ClickableSpan default link color and
                        // underline off, so the ForegroundColorSpan color shows.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    },
                    startIndex,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            this.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}

fun SpannableString.applyLinkUrlSpans(
    activity: Activity,
    text: String,
    @ColorRes color: Int = R.color.link_text,
    vararg links: Pair<String, String>
) {
    val listeners = links.map { (linkedText, url) ->
        linkedText to {
            // Each lambda captures its own url, so several links in one text open different pages.
            val intent = Intent(activity, WebViewActivity::class.java).apply {
                putExtra("url_extra", url)
            }
            activity.startActivity(intent)
        }
    }
    applyLinkSpans(activity, text, color, *listeners.toTypedArray())
}
