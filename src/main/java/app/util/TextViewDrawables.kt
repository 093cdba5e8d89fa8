/*
 * Extension functions on TextView that size compound drawables and attach them in one call, either
 * from Drawable objects or from drawable resource ids. Every public variant reduces its arguments
 * to per-side width and height pairs and passes them to setCompoundDrawablesWithBounds or
 * setCompoundDrawableResourcesWithBounds, which set the padding, give each drawable bounds
 * anchored at (0, 0) and then call setCompoundDrawables. Bounds must be set before that last call,
 * because setCompoundDrawables draws each drawable at the bounds it already holds.
 */
package app.util

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes

/* <drawables> */
@Suppress("unused")
fun TextView.setDrawablesSized(width: Int, height: Int,
							   leftDrawable: Drawable? = null, topDrawable: Drawable? = null,
							   rightDrawable: Drawable? = null, bottomDrawable: Drawable? = null,
							   drawablePadding: Int = dpToPx(5)) {
	// One width and height pair is repeated for all four sides. For example, (24, 16, leftDrawable
	// = d) gives d the bounds (0, 0, 24, 16), and the other sides stay null.
	setCompoundDrawablesWithBounds(width, height, width, height, width, height, width, height,
			leftDrawable, topDrawable, rightDrawable, bottomDrawable, drawablePadding)
}

@Suppress("unused")
fun TextView.setDrawableResourcesSized(width: Int, height: Int,
									   @DrawableRes leftResId: Int? = null, @DrawableRes topResId: Int? = null,
									   @DrawableRes rightResId: Int? = null, @DrawableRes bottomResId: Int? = null,
									   drawablePadding: Int = dpToPx(5)) {
	// The same width and height go to every side, so a side is filled only when its resource id is
	// given.
	setCompoundDrawableResourcesWithBounds(width, height, width, height, width, height, width, height,
			leftResId, topResId, rightResId, bottomResId, drawablePadding)
}

fun TextView.setCompoundDrawablesWithBounds(leftWidth: Int? = null, leftHeight: Int? = null,
											topWidth: Int? = null, topHeight: Int? = null,
											rightWidth: Int? = null, rightHeight: Int? = null,
											bottomWidth: Int? = null, bottomHeight: Int? = null,
											leftDrawable: Drawable? = null, topDrawable: Drawable? = null,
											rightDrawable: Drawable? = null, bottomDrawable: Drawable? = null,
											drawablePadding: Int = dpToPx(5)) {
	// Padding is set even when every drawable is null.
	compoundDrawablePadding = drawablePadding

	// The `and` calls evaluate all three operands, and these checks make the `!!` below hold. A
	// drawable whose width or height is null is still attached below, keeping whatever bounds it
	// already had.
	if ((leftWidth != null) and (leftHeight != null) and (leftDrawable != null)) leftDrawable!!.setBounds(0, 0, leftWidth!!, leftHeight!!)
	if ((topWidth != null) and (topHeight != null) and (topDrawable != null)) topDrawable!!.setBounds(0, 0, topWidth!!, topHeight!!)
	if ((rightWidth != null) and (rightHeight != null) and (rightDrawable != null)) rightDrawable!!.setBounds(0, 0, rightWidth!!, rightHeight!!)
	if ((bottomWidth != null) and (bottomHeight != null) and (bottomDrawable != null)) bottomDrawable!!.setBounds(0, 0, bottomWidth!!, bottomHeight!!)
	// A null drawable clears that side.
	setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
}

@Suppress("unused")
fun TextView.setCompoundDrawableResourcesWithBounds(leftWidth: Int? = null, leftHeight: Int? = null,
													topWidth: Int? = null, topHeight: Int? = null,
													rightWidth: Int? = null, rightHeight: Int? = null,
													bottomWidth: Int? = null, bottomHeight: Int? = null,
													@DrawableRes leftResId: Int? = null, @DrawableRes topResId: Int? = null,
													@DrawableRes rightResId: Int? = null, @DrawableRes bottomResId: Int? = null,
													drawablePadding: Int = dpToPx(5)) {
	compoundDrawablePadding = drawablePadding

	// A side gets a drawable only when its width, height and resource are all given
	val leftDrawable = if ((leftWidth != null) and (leftHeight != null) and (leftResId != null))
		// A null result from ContextDrawables.getDrawable leaves this side empty, because
		// `?.apply` skips setBounds and yields null.
		ContextDrawables.getDrawable(context, leftResId!!)?.apply { setBounds(0, 0, leftWidth!!, leftHeight!!) }
	else null
	val topDrawable = if ((topWidth != null) and (topHeight != null) and (topResId != null))
		ContextDrawables.getDrawable(context, topResId!!)?.apply { setBounds(0, 0, topWidth!!, topHeight!!) }
	else null
	val rightDrawable = if ((rightWidth != null) and (rightHeight != null) and (rightResId != null))
		ContextDrawables.getDrawable(context, rightResId!!)?.apply { setBounds(0, 0, rightWidth!!, rightHeight!!) }
	else null
	val bottomDrawable = if ((bottomWidth != null) and (bottomHeight != null) and (bottomResId != null))
		ContextDrawables.getDrawable(context, bottomResId!!)?.apply { setBounds(0, 0, bottomWidth!!, bottomHeight!!) }
	else null
	// Unlike the Drawable variant, a side with a missing width or height gets null here and is
	// cleared rather than attached unsized.
	setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
}

@Suppress("unused")
fun TextView.setDrawablesSquare(size: Int,
								leftDrawable: Drawable? = null, topDrawable: Drawable? = null,
								rightDrawable: Drawable? = null, bottomDrawable: Drawable? = null,
								drawablePadding: Int = dpToPx(5)) {
	// Each size is used as both width and height on all four sides.
	setCompoundDrawablesWithBounds(size, size, size, size, size, size, size, size,
			leftDrawable, topDrawable, rightDrawable, bottomDrawable, drawablePadding)
}

@Suppress("unused")
fun TextView.setDrawableResourcesSquare(size: Int,
										@DrawableRes leftResId: Int? = null, @DrawableRes topResId: Int? = null,
										@DrawableRes rightResId: Int? = null, @DrawableRes bottomResId: Int? = null,
										drawablePadding: Int = dpToPx(5)) {
	// This goes through setDrawableResourcesSized, which repeats the size for every side.
	setDrawableResourcesSized(size, size, leftResId, topResId, rightResId, bottomResId, drawablePadding)
}

@Suppress("unused")
fun TextView.setDrawablesPerSide(leftSize: Int? = null, topSize: Int? = null,
								 rightSize: Int? = null, bottomSize: Int? = null,
								 leftDrawable: Drawable? = null, topDrawable: Drawable? = null,
								 rightDrawable: Drawable? = null, bottomDrawable: Drawable? = null,
								 drawablePadding: Int = dpToPx(5)) {
	// Each side's single size becomes both its width and height. A null size skips setBounds for
	// that side but still attaches its drawable.
	setCompoundDrawablesWithBounds(leftSize, leftSize, topSize, topSize, rightSize, rightSize, bottomSize, bottomSize,
			leftDrawable, topDrawable, rightDrawable, bottomDrawable, drawablePadding)
}

@Suppress("unused")
fun TextView.setDrawableResourcesPerSide(leftSize: Int? = null, topSize: Int? = null,
										 rightSize: Int? = null, bottomSize: Int? = null,
										 @DrawableRes leftResId: Int? = null, @DrawableRes topResId: Int? = null,
										 @DrawableRes rightResId: Int? = null, @DrawableRes bottomResId: Int? = null,
										 drawablePadding: Int = dpToPx(5)) {
	// A null size leaves its side empty, since the resource variant needs both dimensions.
	setCompoundDrawableResourcesWithBounds(leftSize, leftSize, topSize, topSize, rightSize, rightSize, bottomSize, bottomSize,
			leftResId, topResId, rightResId, bottomResId, drawablePadding)
}
/* </drawables> */
