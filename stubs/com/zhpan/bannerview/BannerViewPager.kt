// Replacement for the zhpan BannerViewPager view (io.github.zhpanvip:bannerviewpager, not on Maven
// Central): a ViewPager2 of banner pages with dot indicators drawn at the bottom, optional auto play
// (one page every 3 s while attached) and optional looping back to the first page.
package com.zhpan.bannerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val pager = ViewPager2(context)
    private var adapter: BaseBannerAdapter<*>? = null
    private var autoPlay = false
    private var canLoop = true
    private var normalColor = 0xFFCCCCCC.toInt()
    private var checkedColor = 0xFF333333.toInt()
    private var normalWidth = 7
    private var checkedWidth = 7
    private var gap = 8
    private var marginBottom = 5
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val interval = 3000L

    private val next = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 1) {
                val target = pager.currentItem + 1
                if (target < count) pager.currentItem = target else if (canLoop) pager.setCurrentItem(0, false)
            }
            postDelayed(this, interval)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setWillNotDraw(false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = invalidate()
        })
    }

    fun setAdapter(adapter: BaseBannerAdapter<*>): BannerViewPager {
        this.adapter = adapter
        pager.adapter = adapter
        return this
    }

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int): BannerViewPager {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
        return this
    }

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager {
        this.autoPlay = autoPlay
        return this
    }

    fun setCanLoop(canLoop: Boolean): BannerViewPager {
        this.canLoop = canLoop
        return this
    }

    fun setIndicatorSliderWidth(normalWidth: Int, checkedWidth: Int): BannerViewPager {
        this.normalWidth = normalWidth
        this.checkedWidth = checkedWidth
        return this
    }

    fun setIndicatorSliderGap(gap: Int): BannerViewPager {
        this.gap = gap
        return this
    }

    /**
     * Only bottom is used in this stub: it sets how many dp the dots sit above the view's bottom
     * edge, and left, top and right are ignored. The zhpan view, unlike this stub, applies all
     * four values as margins of its indicator.
     */
    fun setIndicatorMargin(left: Int, top: Int, right: Int, bottom: Int): BannerViewPager {
        marginBottom = bottom
        return this
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback): BannerViewPager {
        pager.registerOnPageChangeCallback(callback)
        return this
    }

    val currentItem: Int get() = pager.currentItem

    /** Hands the pages to the adapter and shows the first one. */
    @Suppress("UNCHECKED_CAST")
    fun create(data: List<*>) {
        val adapter = adapter as BaseBannerAdapter<Any?>? ?: throw IllegalStateException("setAdapter first")
        adapter.data = data as List<Any?>
        adapter.notifyDataSetChanged()
        pager.setCurrentItem(0, false)
        restartAutoPlay()
    }

    /** Hands new pages to the adapter set up by create and shows the first one. */
    fun refreshData(data: List<*>) = create(data)

    private fun restartAutoPlay() {
        removeCallbacks(next)
        if (autoPlay && isAttachedToWindow) postDelayed(next, interval)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartAutoPlay()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val count = adapter?.itemCount ?: 0
        if (count < 2) return
        val density = resources.displayMetrics.density
        val total = (normalWidth * (count - 1) + checkedWidth + gap * (count - 1)) * density
        var x = (width - total) / 2
        val y = height - (marginBottom + normalWidth / 2f) * density
        for (i in 0 until count) {
            val w = (if (i == pager.currentItem) checkedWidth else normalWidth) * density
            paint.color = if (i == pager.currentItem) checkedColor else normalColor
            canvas.drawCircle(x + w / 2, y, minOf(w, normalWidth * density) / 2, paint)
            x += w + gap * density
        }
    }
}
