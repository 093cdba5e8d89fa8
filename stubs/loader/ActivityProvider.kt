// Replacement of the chat kit's image loader bound to an activity (the kit is not served): loads pictures with
// Glide for as long as the activity lives.
package loader

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide

class ActivityProvider(private val activity: Activity) {

    fun load(url: String?, imageView: ImageView) {
        if (activity.isFinishing || activity.isDestroyed) return
        if (url.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
        } else {
            Glide.with(activity).load(url).into(imageView)
        }
    }
}
