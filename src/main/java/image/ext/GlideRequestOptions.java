package image.ext;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type (Glide's generated GlideOptions): the default options
 * {@link GlideRequests} keeps.
 */
public final class GlideRequestOptions extends RequestOptions {
}
