package ui

import com.bumptech.glide.request.RequestOptions

/** The app's Glide request options (what Glide's generated options class would be). */
class GlideRequestOptions : RequestOptions()
