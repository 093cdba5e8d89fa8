/*
 * Provides a privacy-consent bar: a checkbox beside a description built from two clickable link
 * texts. The user agreement link and the privacy policy link each open a page through Router2.
 * Tapping the first label toggles the checkbox. Callers gate an action on checkAgreed, which shows
 * a toast hint when the box is unchecked. agree ticks the box from code.
 */
package com.xf.mall.module.user

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.buildinfo.ResourceIds
import app.resource.ResourceUtil
import app.toast.shortToastRes
import app.view.enlargeTouchArea as setExpandedTouchArea
import com.xf.meta.business_base.databinding.ViewRegisterPrivacyBarBinding
import router.Router2
import tracking.ClickTracker

class RegisterPrivacyBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Assigned once in init. Inflating with attachToRoot true adds the layout as this view's
     * child.
     */
    val binding : ViewRegisterPrivacyBarBinding
    init {
        binding = ViewRegisterPrivacyBarBinding.inflate(LayoutInflater.from(context), this, true)
        // This runs after binding is set because setupDescription reads binding.
        setupDescription()
    }

    fun setupDescription() {
        // In layout preview, only placeholder text is shown, and resource lookups, listeners and
        // routing are skipped.
        if (isInEditMode) {
            binding.tvDesc.text = "阅读并同意xxxx"
            return
        }
        // Each tap flips the box, which also fires the checked-change tracking set below.
        binding.tvDescFirst.setOnClickListener { view ->
            ClickTracker.trackViewClick(view)
            if (binding.cbCheck.isChecked) {
                binding.cbCheck.isChecked = false
            }else{
                binding.cbCheck.isChecked = true
            }
        }
        // The two texts are appended back to back with no separator, and each is wholly covered by
        // its own span.
        val tap1 = ResourceUtil.getString(ResourceIds.StringIds.userAgreement)
        val tap2 = ResourceUtil.getString(ResourceIds.StringIds.privacyPolicy)
        val producerAgreement = SpannableStringBuilder()
        run {
            val clickSpan = object : ClickableSpan() {
                override fun onClick(v: View) {
                    Router2.navigate(context, "https://static.shop.example/be/contract/terms_1.html?t=1725270604795&_navBarStyle=system")
                }

                // Draws the link in the link color without an underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(ResourceIds.ColorIds.linkColor)
                    ds.isUnderlineText = false
                }
            }
            val spannableString = SpannableStringBuilder(tap1)
            spannableString.setSpan(clickSpan, 0, tap1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            producerAgreement.append(spannableString)
        }
        run {
            val clickSpan = object : ClickableSpan() {
                override fun onClick(v: View) {
                    Router2.navigate(context, "https://static.shop.example/be/contract/privacy_1.html?t=1725272903861&_navBarStyle=system")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(ResourceIds.ColorIds.linkColor)
                    ds.isUnderlineText = false
                }
            }
            val spannableString = SpannableStringBuilder(tap2)
            spannableString.setSpan(clickSpan, 0, tap2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            producerAgreement.append(spannableString)
        }
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan onClick
        // handlers.
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDesc.text = producerAgreement
        // Every change is tracked, including the label toggle and agree().
        binding.cbCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            ClickTracker.trackCheckedChange(buttonView, isChecked)
        }
        binding.cbCheck.setExpandedTouchArea()
    }

    /**
     * Returns the current state. When it is false, the hint is shown as a side effect.
     */
    fun checkAgreed(): Boolean {
        val agreed = binding.cbCheck.isChecked
        if (!agreed) {
            showHint()
        }
        return agreed
    }

    fun agree() {
        binding.cbCheck.isChecked = true
    }

    companion object {
        /**
         * Kept in the companion so callers can show the hint without an instance.
         */
        fun showHint() {
            shortToastRes(ResourceIds.StringIds.privacyNotAgreedHint)
        }
    }
}
