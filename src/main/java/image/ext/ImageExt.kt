/*
 * A Kotlin shortcut to GlideApp.with for a Context.
 */
package image.ext

import android.content.Context

object ImageExt {

    /**
     * The app's Glide request manager for the given context.
     */
    fun requestManager(context: Context): GlideRequests = GlideApp.with(context)
}
