package app.api

import android.webkit.WebResourceResponse
import okio.Buffer

/**
 * Holds a Buffer body together with its WebResourceResponse; neither field is nullable.
 */
data class ResponseInfo(
    val body: Buffer,
    val resourceResponse: WebResourceResponse,
)
