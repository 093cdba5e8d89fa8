/*
 * An implementer hears the outcome through one of two methods, and success carries the result as a
 * plain String.
 */
package app.webview.cbc

import f20.CaptureException

/** What the capture page handler hears back: the file JSON, or why there is none. */
interface CaptureCallback {
    fun onError(exception: CaptureException)
    fun onSucceed(result: String)
}
