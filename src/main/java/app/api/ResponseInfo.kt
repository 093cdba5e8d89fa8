package app.api

import android.webkit.WebResourceResponse
import ca0.j_2

/**
 * Holds a j_2 body together with its WebResourceResponse; neither field is nullable.
 */
data class ResponseInfo(
    val body: j_2,
    val resourceResponse: WebResourceResponse,
)
