/*
 * Shows an adapter's items as a stack of cards. The front card sits at the left padding, and each
 * card behind it is shifted right and shrunk by a further 0.8 around its bottom-right corner.
 * Full-data changes from the adapter rebuild the children in reverse order, so adapter position 0
 * is drawn on top, and the next layout pass places the rest stack. Drags reported by the
 * GestureDetector and flings run by an OverScroller through computeScroll both end in
 * scrollByOffset, which moves the visible cards toward their neighbouring slots by a shared
 * fraction of each card's remaining distance. Inside a ViewPager2, the parent is kept from taking
 * horizontal drags while cards can still move, and taps are passed by hand to clickable
 * descendants of the touched card.
 */
package com.xf.mall.module.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.OverScroller

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import java.util.LinkedList

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sign

/**
 * VH only types the adapter; the children are the adapter's item views, and child index childCount
 * - 1 is the front card.
 */
class BannerView<VH : RecyclerView.ViewHolder> : FrameLayout {

    companion object {
        // Ease-out quintic curve used by the fling scroller
        fun easeOutQuint(t: Float): Float {
            // Example: t = 0.5 gives x = -0.5, x^5 = -0.03125, so the curve returns 0.96875,
            // already near the end.
            val x = t - 1.0f
            return x * x * x * x * x + 1.0f
        }
    }

    /**
     * Platform touch slop in pixels, set in init; it is the threshold both for handing drags to
     * the parent and for the tap test on ACTION_UP.
     */
    var touchSlop = 0
    /**
     * Down position, written by onInterceptTouchEvent and interceptParentTouch and read on move
     * and up to measure travel.
     */
    var downX = 0f
    var downY = 0f
    private var adapter: RecyclerView.Adapter<VH>? = null
    private var scroller: OverScroller? = null
    private var gestureDetector: GestureDetector? = null
    private var velocityTracker: VelocityTracker? = null
    private val dataObserver = AdapterObserver()
    /**
     * Each slot behind the front card is 0.8 times the one in front: cards behind the front are
     * 80% of the view wide, and the card n slots back is scaled by 0.8^n.
     */
    private val scaleFactor = 0.80f
    private val viewHolders = ArrayList<RecyclerView.ViewHolder>()
    /**
     * Child index of the front card; -1 until the first rest layout sets it to childCount - 1.
     */
    private var currentIndex = -1
    val interpolator = Interpolator { easeOutQuint(it) }
    /**
     * Result of the last scrollByOffset; canScrollHorizontally checks positions only when this is
     * false.
     */
    private var canScroll = true
    /**
     * Scroller x already applied; reset to 0 at each fling start.
     */
    private var lastFlingX = 0
    /**
     * Set on every rebuild so the next onLayout redoes the rest stack even when the size is
     * unchanged.
     */
    private var restLayoutPending = true

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * Estimates the scrollable width from the front card: the scaled widths of the cards behind
     * it, plus the front card's distance from the left padding, plus half a gap for each index
     * above 2. With width 1000, 5 children and index 3 at rest: 1 * 1000 * 0.8 = 800, plus 0, plus
     * 100 * 1, giving 900.
     */
    private fun getContentWidth(): Int {
        val index = currentIndex
        if (index >= 0 && index < childCount) {
            val contentWidth = ceil((childCount - index - 1) * width * scaleFactor).toInt() +
                    abs(getChildAt(index).left - paddingLeft)
            return if (index > 2) {
                contentWidth + (width * (1.0f - scaleFactor) * 0.5 * (index - 2)).toInt()
            } else {
                contentWidth
            }
        }
        return width
    }

    private fun getContentHeight(): Int {
        return height
    }

    override fun computeScroll() {
        val scroller = scroller
        if (scroller != null && scroller.computeScrollOffset()) {
            // The fling always starts at origin 0, so currX is measured from the fling start and
            // only its change since the previous frame is passed on.
            val currX = scroller.currX
            scrollByOffset(currX - lastFlingX)
            lastFlingX = currX
            // Asks for another frame so computeScroll keeps running until the scroller finishes.
            postInvalidate()
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        scroller = OverScroller(context, interpolator)
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        val callback = object : GestureDetector.SimpleOnGestureListener() {
            // onDown must return true, or the detector ignores the rest of the gesture; in
            // onInterceptTouchEvent this true also lets a DOWN be intercepted.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                fling(velocityX, velocityY)
                return true
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // distanceX is the previous x minus the new x, so it is negated: a finger moving
                // right gives a positive offset (cards come back) and moving left a negative one
                // (cards advance). The detector reports handled only for positive offsets.
                return scrollByOffset((distanceX * -1).toInt()) > 0
            }
        }
        gestureDetector = GestureDetector(context, callback)
    }

    /**
     * Places the rest stack. With width 1000 and 4 children the gap is 100: child 3 sits at the
     * left padding with scale 1, child 2 at +100 scaled 0.8, child 1 at +200 scaled 0.64 and child
     * 0 at +300 scaled 0.512. With fewer than 3 children the gap doubles to 20% of the width.
     */
    private fun layoutChildren() {
        if (childCount == 0) {
            return
        }
        val scaledWidth = (measuredWidth * scaleFactor).toInt()
        currentIndex = childCount - 1
        val spaceSides =
            ((if (currentIndex >= 2) (width * (1.0 - scaleFactor) * 0.5) else (width * (1.0 - scaleFactor))).toInt())
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            // Only child 0, the rearmost card, is measured at the full width; every other child
            // gets 80%.
            val widthSpec = when (i) {
                0 -> {
                    measuredWidth
                }
                else -> {
                    scaledWidth
                }
            }
            val measureSpecWidth = MeasureSpec.makeMeasureSpec(widthSpec, MeasureSpec.EXACTLY)
            val measureSpecHeight = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            child.measure(measureSpecWidth, measureSpecHeight)
            val fromRight = currentIndex - i
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            val l = paddingLeft + fromRight * spaceSides
            val t = paddingTop
            val r = l + childWidth
            val b = t + childHeight
            child.layout(l, t, r, b)

            // Pivoting at the bottom-right corner keeps each scaled card's right and bottom edges
            // in place, so the cards behind show to the right of the card in front.
            child.pivotX = r.toFloat()
            child.pivotY = b.toFloat()
            val scale =
                if (i == currentIndex) 1.0f else scaleFactor.pow(fromRight)
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    /**
     * Returns true only when a ViewPager2 ancestor exists and the banner can still move one way or
     * the other. canScrollOrientation answers false for vertical pagers, so only horizontal pagers
     * get past the first check.
     */
    fun interceptParentTouch(ev: MotionEvent): Boolean {
        val parentViewPager = getParentViewPager()
        val orientation = parentViewPager?.orientation ?: return false
        if (canScrollOrientation(orientation, -1.0f) || canScrollOrientation(
                orientation,
                1.0f
            )
        ) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.x - downX
                    val dy = ev.y - downY
                    val vertical = orientation != ViewPager2.ORIENTATION_HORIZONTAL
                    // Travel along the pager's axis is halved before comparing. With dx 30 and dy
                    // 10, sumX is 15 and sumY is 10, so the gesture counts as horizontal and, once
                    // past the slop, the banner keeps it only if canScrollOrientation allows that
                    // direction.
                    val rateDx = if (!vertical) 0.5f else 1.0f
                    val rateDy = if (vertical) 0.5f else 1.0f

                    val sumX = abs(dx) * rateDx
                    val sumY = abs(dy) * rateDy
                    if (sumX > touchSlop || sumY > touchSlop) {
                        // A gesture across the pager's orientation is left to the parent
                        if (!vertical == (sumY > sumX)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else if (canScrollOrientation(orientation, if (!vertical) dx else dy)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * Moves the stack by one step: negative offsets advance, with the front card leaving to the
     * left, and positive ones bring cards back. It returns 0 when nothing moves (zero offset, at
     * most one child, or the top card already at rest on a pull-back); otherwise it returns the
     * offset itself, not the pixels moved.
     */
    fun scrollByOffset(scrollOffset: Int): Int {
        if (scrollOffset == 0) {
            return 0
        }
        if (childCount <= 1) {
            return 0
        }
        var refreshIndex = -1
        val horizontalLimit = paddingLeft + (width - paddingRight)
        val scaledWidth: Int =
            (width * (1.0 - scaleFactor)).toInt()
        val fixedScaleWidth = (scaledWidth * 0.5).toInt()
        if (scrollOffset < 0) {
            var frontMovedOut = false
            var ratio = 0.0
            // Children are walked from the front. The first child still reaching past the left
            // padding is the front card (refreshIndex); cards already swiped out are skipped.
            for (i in childCount - 1 downTo 0) {
                val child = getChildAt(i)
                if (child.right > paddingLeft) {
                    if (refreshIndex == -1) {
                        refreshIndex = i
                    }
                    val spaceSides = if (refreshIndex >= 2) {
                        fixedScaleWidth
                    } else {
                        scaledWidth
                    }
                    // Targets: the last card (index 0) can only reach the left padding, the front
                    // card moves until it is fully past the left padding, and each card behind it
                    // moves into the slot of the card ahead of it.
                    val limitLeft = when {
                        refreshIndex == 0 -> {
                            paddingLeft
                        }
                        refreshIndex == i -> {
                            paddingLeft - child.width
                        }
                        else -> {
                            paddingLeft + spaceSides * (refreshIndex - (i + 1))
                        }
                    }
                    val movableLeft = max(child.left - limitLeft, 0)
                    // The ratio of the front child is reused for the children behind it
                    if (refreshIndex == i) {
                        // The ratio is the share of the front card's remaining travel that this
                        // offset covers. Each card then moves that share of its own remaining
                        // travel, so all of them reach their slots together. Example: for a front
                        // card 800 wide at the padding, offset -40 gives 0.05, and the card behind
                        // at +100 moves ceil(100 * 0.05) = 5.
                        ratio = if (movableLeft != 0) {
                            abs(scrollOffset) / movableLeft.toDouble()
                        } else {
                            0.0
                        }
                    }
                    // The target scale is that of the next slot: 1 for the card directly behind
                    // the front, 0.8 for the one after it.
                    var dstScaleX = if (refreshIndex == i) {
                        1f
                    } else {
                        scaleFactor.pow(refreshIndex - (i + 1))
                    }
                    // When the child's left exceeds paddingRight, its scale is first reset to 0.8
                    // times the target, which is its current slot's scale, before stepping.
                    if (child.left > paddingRight) {
                        child.scaleX = scaleFactor * dstScaleX
                        child.scaleY = scaleFactor * dstScaleX
                    }
                    val rltLeft = ceil(movableLeft * ratio)
                    // Each move is at least 1 px, so small offsets still make progress, and never
                    // more than what is left, so no card passes its target.
                    child.offsetLeftAndRight(
                        -min(max(rltLeft.toInt(), 1), movableLeft)
                    )
                    // Once the front card is fully out, the cards after it skip the gradual step
                    // below and take their target scale at once.
                    if (!frontMovedOut && refreshIndex == i && child.right <= paddingLeft) {
                        frontMovedOut = true
                    }
                    if (!frontMovedOut) {
                        val sum = max(dstScaleX - child.scaleX, 0.0f)
                        val minSum = min((sum * ratio).toFloat(), sum)
                        dstScaleX = child.scaleX + minSum
                    }
                    child.pivotX = child.right.toFloat()
                    child.pivotY = child.bottom.toFloat()
                    child.scaleX = dstScaleX
                    child.scaleY = dstScaleX
                }
            }
            // currentIndex keeps the card that was in front before this step, even if it has just
            // left.
            currentIndex = refreshIndex
            // More advancing is possible while the rearmost card is still to the right of the
            // padding.
            canScroll = getChildAt(0).left > paddingLeft
        } else {
            var startStatePP = 0
            var anotherScalePp = Int.MAX_VALUE
            var currentIndex = -1
            var hit = false
            // Finds the front-most card spanning the left padding edge. That card is the current
            // one, and the card in front of it, if any, is the swiped-out card that can come back.
            for (i in childCount - 1 downTo 0) {
                val child = getChildAt(i)
                if (child.right > paddingLeft && child.left <= paddingLeft) {
                    currentIndex = i
                    if (i < childCount - 1) {
                        // startStatePP is how far this offset would push the current card past the
                        // padding, and that excess goes to the swiped-out card instead. Example:
                        // with the current card at the padding, offset 30 gives 30, so the card in
                        // front returns 30 px at full scale while the current card starts receding
                        // one slot.
                        startStatePP = max(child.left + scrollOffset - paddingLeft, 0)
                        anotherScalePp = currentIndex + 1
                    } else {
                        startStatePP = 0
                        anotherScalePp = Int.MAX_VALUE
                    }
                    hit = true
                    break
                }
            }
            if (!hit) {
                startStatePP = 0
                anotherScalePp = Int.MAX_VALUE
                currentIndex = -1
            }
            // While a swiped-out card is returning, it becomes the current index.
            this.currentIndex = if (startStatePP > 0) {
                anotherScalePp
            } else {
                currentIndex
            }
            // With the top card already at or right of the padding there is nothing to pull back.
            if (currentIndex == (childCount - 1) && getChildAt(currentIndex).left >= paddingLeft) {
                return 0
            }
            // While a card returns, every slot counts from one index higher, so the current card
            // targets one gap to the right at scale 0.8.
            val scaledIndex = if (startStatePP > 0) {
                currentIndex + 1
            } else {
                currentIndex
            }
            val pxGapR: Int = if (scaledIndex >= 2) {
                fixedScaleWidth
            } else {
                scaledWidth
            }
            var ratio = 0.0
            for (i in childCount - 1 downTo 0) {
                val child = getChildAt(i)
                val childLeft = child.left
                // Cards in front of the returning one, and cards at or past horizontalLimit, are
                // left alone.
                if (i > anotherScalePp || childLeft >= horizontalLimit) {
                    continue
                }
                if (anotherScalePp == i) {
                    if (startStatePP > 0) {
                        child.scaleX = 1.0f
                        child.scaleY = 1.0f
                        child.offsetLeftAndRight(startStatePP)
                    }
                    continue
                }
                // Targets are the rest-stack positions counted from scaledIndex. The current card
                // returns to the padding only when no card is coming back.
                val targetLeft = if (currentIndex == i && startStatePP == 0) {
                    paddingLeft
                } else {
                    paddingLeft + (scaledIndex - i) * pxGapR
                }
                val expectedScroll = max(targetLeft - child.left, 0)

                if (currentIndex == i) {
                    // This uses the same proportional scheme as the advance branch: the current
                    // card's remaining distance sets the ratio for the cards behind it, so that
                    // card must be reached first in this front-to-back loop.
                    ratio = if (expectedScroll != 0) {
                        abs(scrollOffset) / expectedScroll.toDouble()
                    } else {
                        0.0
                    }
                }
                var dstScaleX = if (currentIndex == i && startStatePP == 0) {
                    1f
                } else {
                    scaleFactor.pow(scaledIndex - i)
                }
                val rltLeft = ceil(expectedScroll * ratio)
                child.offsetLeftAndRight(min(max(rltLeft.toInt(), 1), expectedScroll))
                // The scale shrinks toward the target by the same ratio and never grows here.
                val sum = max(child.scaleX - dstScaleX, 0.0f)
                val minSum = min((sum * ratio).toFloat(), sum)
                dstScaleX = child.scaleX - minSum
                child.pivotX = child.right.toFloat()
                child.pivotY = child.bottom.toFloat()
                child.scaleX = dstScaleX
                child.scaleY = dstScaleX
            }
            // Pulling back stays possible while the top card is left of the padding.
            canScroll = getChildAt(childCount - 1).left < paddingLeft
        }
        return scrollOffset
    }

    /**
     * Starts a fling from origin 0 with unbounded limits. Only x is used: computeScroll turns the
     * changes in currX into scrollByOffset calls. Calling this again cancels the running fling.
     */
    fun fling(velocityXFloat: Float, velocityYFloat: Float) {
        scroller?.forceFinished(true)
        lastFlingX = 0
        scroller?.fling(
            0,
            0,
            velocityXFloat.toInt(),
            velocityYFloat.toInt(),
            Int.MIN_VALUE,
            Int.MAX_VALUE,
            Int.MIN_VALUE,
            Int.MAX_VALUE
        )
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            // setAdapter already registers the observer, so attaching after it takes the exception
            // path.
            adapter?.registerAdapterDataObserver(dataObserver)
        } catch (e: IllegalStateException) {
            // Do nothing - observer is already registered.
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adapter?.unregisterAdapterDataObserver(dataObserver)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The detector runs first, so a fling it reports is restarted by trackVelocity on
        // ACTION_UP with the tracker's velocity; the later call wins because fling cancels the
        // running one.
        var consume = gestureDetector?.onTouchEvent(ev) ?: false
        val obtain = MotionEvent.obtain(ev)
        trackVelocity(obtain)
        if (!consume) {
            consume = super.onTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                // Half the horizontal travel since DOWN must stay under the slop for a tap. With
                // slop 16, 20 px of travel gives 10 and counts as a click; 40 px gives 20 and does
                // not.
                val parentTouchSlop = ceil((0.5f * abs(abs(ev.x - downX)))).toInt()
                val canAction = parentTouchSlop < touchSlop
                if (canAction) {
                    handleChildClick(ev)
                }
            }
        }
        return consume
    }

    /**
     * Because onDown returns true, the detector reports a DOWN as handled. So whenever
     * interceptParentTouch returns true, the gesture is taken from the children at DOWN, and their
     * clicks are then delivered through handleChildClick.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
        }
        val pair1 = interceptParentTouch(ev)
        val pair2 = gestureDetector?.onTouchEvent(ev) ?: false
        return pair1 && if (!pair2) super.onInterceptTouchEvent(ev) else pair2
    }

    /**
     * Collects moves. On every ACTION_UP, taps included, it computes the velocity in pixels per
     * second, starts a fling with it and releases the tracker, so each gesture gets a fresh one.
     */
    fun trackVelocity(ev: MotionEvent) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            velocityTracker?.let { tracker ->
                tracker.computeCurrentVelocity(1000)
                fling(tracker.xVelocity, tracker.yVelocity)
                tracker.recycle()
            }
            velocityTracker = null
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // A size change or new children reset all positions and scales to the rest stack; other
        // passes keep the swipe progress.
        if (changed || restLayoutPending) {
            restLayoutPending = false
            layoutChildren()
        } else {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Remeasures each child exactly at its current size and lays it out where
                // scrolling left it.
                child.measure(
                    MeasureSpec.makeMeasureSpec(child.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(child.height, MeasureSpec.EXACTLY)
                )
                child.layout(child.left, child.top, child.right, child.bottom)
            }
        }
    }

    /**
     * Walks up the view ancestors; returns null when a non-View parent is reached before any
     * ViewPager2.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v = parent
        while (v is View && v !is ViewPager2) {
            v = v.parent
        }
        return v as? ViewPager2
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter(adapter: RecyclerView.Adapter<VH>) {
        this.adapter?.unregisterAdapterDataObserver(dataObserver)
        adapter.registerAdapterDataObserver(dataObserver)
        this.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    private fun populateFromAdapter() {
        // 清空已存在的视图
        removeAllViews()
        viewHolders.clear()
        restLayoutPending = true

        adapter?.let { adapter ->
            val itemCount = adapter.itemCount
            val buff = ArrayList<RecyclerView.ViewHolder>()
            // Reverse order puts adapter position 0 last among the children, so it is drawn on top
            // as the front card. buff is then reversed so viewHolders ends up in adapter order.
            for (i in itemCount - 1 downTo 0) {
                // Every item is created with view type 0.
                val viewType = 0
                val viewHolder = adapter.createViewHolder(this, viewType)
                adapter.bindViewHolder(viewHolder, i)
                val child = viewHolder.itemView
                addView(child)
                buff.add(viewHolder)
            }
            viewHolders.addAll(buff.asReversed())
            invalidate()
        }
    }

    /**
     * Only full-data changes are handled here; range notifications fall to the base observer's
     * empty methods and do not rebuild.
     */
    private inner class AdapterObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            populateFromAdapter()
        }
    }

    /**
     * While canScroll is true, both directions report true. Once it is false, direction < 0 asks
     * whether the top card is left of the padding, and direction > 0 asks whether the rearmost
     * card is right of it.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        if (!canScroll && childCount > 1) {
            return if (direction < 0) {
                getChildAt(childCount - 1).left < paddingLeft
            } else {
                getChildAt(0).left > paddingLeft
            }
        }
        return canScroll
    }

    /**
     * value is a finger movement, and its sign is flipped to get a scroll direction, so a positive
     * dx asks about direction -1. Vertical pagers always get false.
     */
    fun canScrollOrientation(orientation: Int, value: Float): Boolean {
        val scrollDirection: Int = -sign(value).toInt()
        return if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            canScrollHorizontally(scrollDirection)
        } else {
            false
        }
    }

    /**
     * Picks the front-most card whose bounds contain the point, then searches its views
     * breadth-first and clicks the first one that has a click listener and contains the point.
     * Only one view is clicked.
     */
    fun handleChildClick(ev: MotionEvent) {
        for (i in childCount - 1 downTo 0) {
            val info = getChildAt(i)
            val isInside = isTouchInside(info, ev.x + scrollX, ev.y)
            if (isInside) {
                Log.d(
                    "BANNER_VIEW",
                    "#handleChildClick#  i:$i, performClick()"
                )
                val queue: LinkedList<View> = LinkedList()
                queue.offer(info)
                while (!queue.isEmpty()) {
                    val current = queue.poll() ?: continue
                    val isInside = isTouchInsideNested(current, ev.x + scrollX, ev.y)
                    val canPerformClick = isInside && current.hasOnClickListeners()
                    if (canPerformClick) {
                        current.performClick()
                        queue.clear()
                    } else if (current is ViewGroup) {
                        for (j in 0 until current.childCount) {
                            queue.offer(current.getChildAt(j))
                        }
                    }
                }
                break
            }
        }
    }

    /**
     * Converts x and y from this view's coordinates into those of the view's parent by subtracting
     * each ancestor's left and adding its scroll, stopping at this view.
     */
    private fun isTouchInsideNested(view: View, x: Float, y: Float): Boolean {
        var localX = x
        var localY = y
        var p = view.parent
        while (p is View && p !== this) {
            localX += p.scrollX - p.left
            localY += p.scrollY - p.top
            p = p.parent
        }
        return isTouchInside(view, localX, localY)
    }

    // 判断 ev 是否在 child 可见范围内
    fun isTouchInside(child: View, x: Float, y: Float): Boolean {
        // Compares against layout bounds in the parent's coordinates, edges included. scaleX and
        // scaleY are not applied, so a scaled card is hit-tested at its unscaled size.
        return x >= child.left && x <= child.right && y >= child.top && y <= child.bottom
    }
}
