/*
 * Extension helpers for Android views: debounced clicks, alpha and translation animations,
 * visibility toggles, layout-param and margin edits, screen-position arithmetic, touch-area
 * growth, and a length cap for EditText. Debounced clicks keep the time of the last accepted click
 * in each view's own tag, so the state is per view. The slide animations and offset helpers share
 * getLocationOnScreen, which returns a new two-element array of x and y. The margin helpers all go
 * through setMarginsOrNull. Touch-area growth is posted to the view's queue before the hit rect is
 * read.
 */
package app.view

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.resource.dp
import java.lang.reflect.Field
import log.Logger
import app.buildinfo.ResourceIds.Id as ViewIds
import tracking.ClickTracker
import utils.ScreenUtils

const val TAG = "ViewEx"

fun View.setOnDebouncedClickListener(debounceTime: Long = 1000L, listener: (View) -> Unit) {
  setOnClickListener { view -> debounceClick(debounceTime, listener, view) }
}

private fun View.debounceClick(
  debounceTime: Long,
  listener: (View) -> Unit,
  view: View,
) {
  // Tracking runs before the debounce check, so ignored clicks are tracked too.
  ClickTracker.track(view)
  // A missing or non-Long tag counts as 0, so the first click passes. Example: with 1000 ms, a
  // click accepted at 5000 and another at 5600 give a diff of 600, which is ignored. The tag is
  // left unchanged, so the window stays tied to the last accepted click.
  val lastClick = getTag(ViewIds.LAST_CLICK_TAG) as? Long ?: 0L
  val now = SystemClock.elapsedRealtime()
  val diff = now - lastClick
  if (diff >= debounceTime) {
    Logger.d(TAG, "debounced click execute, diff: $diff")
    listener(this)
    // The time is stored only after the listener returns, so a throwing listener leaves the tag
    // unset.
    setTag(ViewIds.LAST_CLICK_TAG, now)
  } else {
    Logger.d(TAG, "debounced ignore click, diff: $diff")
  }
}

fun View.fadeIn(duration: Long = 300L) {
  val objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
  objectAnimator.setDuration(duration)
  objectAnimator.start()
}

fun View.slideInFromBottom(duration: Long = 300L) {
  val screenLongSide = ScreenUtils.getScreenLongSide()
  val locationOnScreen = this.getLocationOnScreen()
  // Starts the view shifted down by the gap between its top and the screen's long side. Example:
  // long side 2400 and top at 1800 give a start of 600, then it animates to 0.
  val objectAnimator = ObjectAnimator.ofFloat(
		this,
		"translationY",
		screenLongSide - locationOnScreen[1].toFloat(),
		0f
  )
  objectAnimator.setDuration(duration)
  objectAnimator.start()
}

fun View.hide() {
  visibility = View.GONE
}

fun View.show() {
  visibility = View.VISIBLE
}

fun View.invisible() {
  visibility = View.INVISIBLE
}

fun View.setVisibleOrInvisible(visibleOrInvisible: Boolean) {
  if (visibleOrInvisible) {
	this.show()
  } else {
	this.invisible()
  }
}

fun View.setVisibleOrGone(visibleOrGone: Boolean) {
  if (visibleOrGone) {
	this.show()
  } else {
	this.hide()
  }
}

inline fun <reified T : View> View.findView(@IdRes id: Int): T? {
  val currentView = findViewById<View>(id)
  // Returns null both when no view has this id and when the found view is not a T.
  return if (currentView is T) {
	currentView
  } else {
	null
  }
}

inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParams(block: T.() -> Unit) {
  // Null params or params of another type leave the view untouched.
  val currentLayoutParams = this.layoutParams as? T ?: return
  currentLayoutParams.apply(block)
  this.layoutParams = currentLayoutParams
}

fun View.setMargins(margin: Int) {
  setMarginsOrNull(margin, margin, margin, margin)
}

/** Named-argument form of [setMarginsOrNull], as `setMargin(top = 7.dp)`. */
fun View.setMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
  setMarginsOrNull(left, top, right, bottom)

fun View.setMarginsOrNull(
  leftMargin: Int? = null,
  topMargin: Int? = null,
  rightMargin: Int? = null,
  bottomMargin: Int? = null,
) {
  // A view whose params are not MarginLayoutParams is left unchanged. Null arguments keep their
  // current margin.
  val layoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams ?: return
  if (leftMargin != null) {
	layoutParams.leftMargin = leftMargin
  }
  if (topMargin != null) {
	layoutParams.topMargin = topMargin
  }
  if (rightMargin != null) {
	layoutParams.rightMargin = rightMargin
  }
  if (bottomMargin != null) {
	layoutParams.bottomMargin = bottomMargin
  }
  this.layoutParams = layoutParams
}

fun EditText.limitTextLength(maxLength: Int, onLengthTrimmed: (() -> Unit)? = null) {
  var changeStart = 0
  var changeEnd = 0

  addTextChangedListener(object : TextWatcher {
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
	  // Records where the incoming text will sit, so afterTextChanged knows which chars are new.
	  changeStart = start
	  changeEnd = start + after
	}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

	override fun afterTextChanged(s: Editable?) {
	  if (s == null) return
	  val newLength = s.length
	  if (newLength <= maxLength) return

	  val trimCount = newLength - maxLength
	  // Example: maxLength 10, text of 8 chars, and 5 chars pasted at 8 give changeEnd 13 and
	  // trimCount 3. findTrimIndex returns 10, and delete(10,13) keeps the first two pasted chars.
	  val deleteStart = findTrimIndex(s, changeStart, changeEnd, trimCount)
	  // Runs before the deletion. The delete re-enters this watcher, but the length is then within
	  // maxLength.
	  onLengthTrimmed?.invoke()
	  if (deleteStart < changeEnd) {
		s.delete(deleteStart, changeEnd)
	  }
	}
  })
}

// Walks back from the end of the inserted range and returns the index from which the excess text is removed.
fun findTrimIndex(
  source: CharSequence,
  start: Int,
  end: Int,
  deleteCount: Int,
): Int {
  // Each Char counts as length 1, so one char is dropped per step. If the range holds fewer than
  // deleteCount chars, or is empty, this returns start.
  var remaining = deleteCount
  for (i in (end - 1) downTo start) {
	remaining -= source[i].toString().length
	if (remaining <= 0) return i
  }
  return start
}

fun View.getLocationOnScreen(): IntArray {
  val location = IntArray(2)
  this.getLocationOnScreen(location)
  return location
}

fun View.getLocationOffset(other: View): IntArray {
  val location = getLocationOnScreen()
  val otherLocation = other.getLocationOnScreen()
  return intArrayOf(location[0] - otherLocation[0], location[1] - otherLocation[1])
}

fun View.getOffsetToParent(): IntArray {
  val location = getLocationOnScreen()
  // Throws if the parent is null or is not a ViewGroup.
  val parentLocation = (this.parent as ViewGroup).getLocationOnScreen()
  return intArrayOf(location[0] - parentLocation[0], location[1] - parentLocation[1])
}

fun View.requireParentGroup(): ViewGroup {
  return this.parent as ViewGroup
}

fun View.getParentGroupOrNull(): ViewGroup? {
  return this.parent as? ViewGroup
}

fun View.disable() {
  isEnabled = false
}

fun View.setEnabledFlag(flag: Boolean = true) {
  isEnabled = flag
}

fun View.fadeOut(duration: Long = 300L) {
  val animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
  animator.duration = duration
  animator.start()
}

fun View.slideOutToBottom(duration: Long = 300L) {
  val screenHeight = ScreenUtils.getScreenLongSide()
  val location = getLocationOnScreen()
  val animator = ObjectAnimator.ofFloat(
		this,
		"translationY",
		0f,
		screenHeight - location[1].toFloat()
  )
  animator.duration = duration
  animator.start()
}

fun View.clearElevation() {
  // Clearing the state-list animator first stops it from animating elevation again on state
  // changes.
  stateListAnimator = null
  elevation = 0f
}

fun View.enlargeTouchArea(size: Int = 10.dp()) {
  enlargeTouchAreaBy(size, size, size, size)
}

fun View.enlargeTouchAreaBy(left: Int, top: Int, right: Int, bottom: Int) {
  // A detached view gets no larger touch area.
  val parent = parent ?: return
  post { applyTouchDelegate(parent, this, right, top, left, bottom) }
}

private fun applyTouchDelegate(
  parent: ViewParent,
  view: View,
  right: Int,
  top: Int,
  left: Int,
  bottom: Int,
) {
  val rect = Rect()
  (parent as View).let { parentView ->
	view.getHitRect(rect)
	// The hit rect is in the parent's coordinates and grows outward. Example: (0,0,40,40) grown by
	// 30 on each side becomes (-30,-30,70,70).
	rect.right += right
	rect.top -= top
	rect.left -= left
	rect.bottom += bottom
	// A parent holds one delegate, so enlarging a second child replaces the first child's
	// delegate.
	parentView.touchDelegate = TouchDelegate(rect, view)
  }
}

fun ViewPager2.enlargeTouchSlop() {
  try {
	// Reads private fields by name. Any failure is logged and the slop stays as it was.
	val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
	recyclerViewField.isAccessible = true
	val recyclerView: RecyclerView = recyclerViewField.get(this) as RecyclerView

	val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
	touchSlopField.isAccessible = true
	val touchSlop = touchSlopField.get(recyclerView) as Int
	// Triples the drag distance needed before paging starts. Each further call triples it again.
	touchSlopField.set(recyclerView, touchSlop * 3)
  } catch (e: Exception) {
	Logger.e(TAG, "enlargeTouchSlop error", e)
  }
}

fun View.asViewGroupOrNull(): ViewGroup? = this as? ViewGroup
