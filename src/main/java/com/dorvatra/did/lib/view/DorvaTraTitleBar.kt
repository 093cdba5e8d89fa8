/*
 * A ConstraintLayout that inflates the title-bar layout into itself and styles the title text from
 * XML attributes at construction. After that, callers can change the title text or attach a
 * back-button handler. Each back click is passed to ClickTracker before the caller's block runs.
 */
package com.dorvatra.did.lib.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvatra.did.lib.R
import com.dorvatra.did.lib.databinding.LayoutTitleBarBinding
import tracking.ClickTracker
import app.util.ContextDrawables
import app.util.setTextColorFromArray
import app.util.setTextFromArray
import app.util.setTextSizeFromArray
import app.util.spToPx

/**
 * 标题栏: 返回按钮和标题文字
 */
class DorvaTraTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout to the bar, and the lazy delegate
     * means that happens on first access, which is inside init.
     */
    private val binding by lazy { LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this) }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DorvaTraTitleBar)
        typedArray.setTextFromArray(R.styleable.DorvaTraTitleBar_titleText, binding.titleBarTitleTv)
        typedArray.setTextSizeFromArray(R.styleable.DorvaTraTitleBar_titleTextSize, binding.titleBarTitleTv, spToPx(18))
        typedArray.setTextColorFromArray(R.styleable.DorvaTraTitleBar_titleTextColor, binding.titleBarTitleTv, ContextDrawables.getColor(context, R.color.title_bar_title_color))
        // The TypedArray must be recycled only after all three attributes are read, and it must
        // not be read again afterwards.
        typedArray.recycle()
    }

    /**
     * The click listener is replaced, not added, so only the block from the latest call runs.
     */
    fun setBackClickListener(block: (View) -> Unit) {
        binding.titleBarBackIv.setOnClickListener {
            ClickTracker.track(it)
            block(it)
        }
    }

    fun setTitle(title: String) {
        binding.titleBarTitleTv.text = title
    }
}
