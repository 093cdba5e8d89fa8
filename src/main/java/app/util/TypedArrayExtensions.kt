/*
 * Extension functions on TypedArray that read one styled attribute by index and apply it to a
 * view's hint, image, size, margin, text, colour or visibility. When the attribute is absent, most
 * of them leave the view as it was, and the others write a default instead.
 */
package app.util

import android.content.res.TypedArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleableRes

/* <attr> */
fun TypedArray.setHintFromArray(@StyleableRes index: Int, editText: EditText) {
	getString(index)?.let {
		editText.setHint(it)
	}
}

fun TypedArray.setImageResourceFromArray(@StyleableRes index: Int, imageView: ImageView) {
	// -1 marks a missing resource attribute, and in that case the current image is kept.
	val imageId = getResourceId(index, -1)
	if (imageId != -1) imageView.setImageResource(imageId)
}

fun TypedArray.setImageResourceOrHideFromArray(@StyleableRes index: Int, imageView: ImageView) {
	val imageId = getResourceId(index, -1)
	// Without an image the view is removed from layout rather than left empty.
	if (imageId != -1) imageView.setImageResource(imageId)
	else imageView.visibility = View.GONE
}

fun TypedArray.setImageSizeFromArray(@StyleableRes index: Int, imageView: ImageView) {
	// The attribute is read as a plain integer in dp, so a missing value gives 0 px in both
	// directions. The view must already have layout params.
	val px = dpToPx(getInteger(index, 0))
	imageView.layoutParams.width = px
	imageView.layoutParams.height = px
}

fun TypedArray.setLeftMarginFromArray(@StyleableRes index: Int, view: View) {
	// The cast requires MarginLayoutParams. Top, right and bottom margins are reset to 0, and the
	// fraction is dropped, so 12.7 becomes 12.
	val margin = getDimension(index, 0f)
	(view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin.toInt(), 0, 0, 0)
}

fun TypedArray.setTextFromArray(@StyleableRes index: Int, textView: TextView) {
	getString(index)?.let {
		textView.text = it
	}
}

@Suppress("unused")
fun TypedArray.setTextColorFromArray(@StyleableRes index: Int, textView: TextView, defaultColor: Int) {
	textView.setTextColor(getColor(index, defaultColor))
}

fun TypedArray.setTextSizeFromArray(@StyleableRes index: Int, textView: TextView, defaultSize: Int) {
	// getDimension already returns pixels, hence the PX unit, and defaultSize must also be in
	// pixels.
	textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(index, defaultSize.toFloat()))
}

@Suppress("unused")
fun TypedArray.setSizeFromArray(@StyleableRes widthIndex: Int, @StyleableRes heightIndex: Int, defaultWidth: Int, defaultHeight: Int, view: View) {
	// getDimensionPixelSize rounds the dimension to whole pixels, and the defaults are used as
	// pixel values.
	view.layoutParams.width = getDimensionPixelSize(widthIndex, defaultWidth)
	view.layoutParams.height = getDimensionPixelSize(heightIndex, defaultHeight)
}

fun TypedArray.setVisibilityFromArray(index: Int, view: View) {
	getString(index)?.apply {
		// Only these three exact strings change visibility, and any other value leaves it as it
		// is.
		when (this) {
			"visibility" -> view.visibility= View.VISIBLE
			"invisibility" -> view.visibility= View.INVISIBLE
			"gone" -> view.visibility= View.GONE
		}
	}
}
/* </attr> */
