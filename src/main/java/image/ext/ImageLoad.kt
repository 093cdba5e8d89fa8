/*
 * Loads an image URL into an ImageView through Glide, with optional center-cropping, corner
 * rounding and a placeholder shown while loading. Crop and rounding are collected as bitmap
 * transformations and applied in one transform call after the request is built.
 */
package image.ext

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.resource.dp
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

fun ImageView.loadWithOptions(
    url: String?,
    cornerRadius: Int = 0.dp(),
    scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
    placeholder: Drawable? = null
) {
    // Order matters: CenterCrop is added before RoundedCorners so the corners are cut on the
    // cropped bitmap; for example, CENTER_CROP with radius 8 yields [CenterCrop,
    // RoundedCorners(8)].
    val transformations = mutableListOf<Transformation<Bitmap>>().apply {
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            add(CenterCrop())
        }
        // A radius of zero or below adds no rounding.
        if (cornerRadius > 0) {
            add(RoundedCorners(cornerRadius))
        }
    }

    GlideApp.with(this)
        .load(url)
        .let {
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                it.centerCrop()
            } else {
                it
            }
        }
        .let {
            if (placeholder != null) {
                it.placeholder(placeholder)
            } else {
                it
            }
        }
        .transform(*transformations.toTypedArray())
        .into(this)
}
