/*
 * Glide-based ImageView loaders; both return without loading when the address is null, and the
 * rounded variant applies a RoundedCorners transform whose radius is in pixels.
 */
package app.util4

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

fun ImageView.loadImage(s: String?) {
    if (s != null) {
        Glide.with(this).load(s).into(this)
    }
}

/**
 * 圆角图片加载方法
 * @param url 图片地址
 * @param cornerRadius 圆角半径（像素）
 */
fun ImageView.loadRoundedImage(url: String?, cornerRadius: Int) {
    if (url == null) return

    Glide.with(this)
        .load(url)
        .transform(
            RoundedCorners(
                cornerRadius
            )
        )
        .into(this)
}
