/*
 * Carries the media type for a visual media pick, defaulting to images only. The nested Builder
 * keeps its own copy of the type, and build copies it into a fresh request; pickVisualRequest does
 * both steps in one call.
 */
package activity.picker

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class PickVisualRequest {
    var mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType = PickVisualMedia.ImageOnly

    class Builder {
        var mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType =
            PickVisualMedia.ImageOnly

        fun setMediaType(mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType): Builder {
            this.mediaType = mediaType
            // Returns the same builder so calls can be chained.
            return this
        }

        /**
         * Each call makes a new request, so changing the builder later leaves earlier requests
         * unchanged.
         */
        fun build(): PickVisualRequest {
            val request = PickVisualRequest()
            request.mediaType = mediaType
            return request
        }
    }
}

fun pickVisualRequest(mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType = PickVisualMedia.ImageOnly): PickVisualRequest {
    return PickVisualRequest.Builder()
        .setMediaType(mediaType)
        .build()
}
