/*
 * One process-wide slot: a new callback replaces the earlier one, with no locking.
 */
package callback

import f20.CaptureException

/** The one capture in progress reports here; cleared after its first result. */
object CaptureCallbackHolder {

    interface Callback {
        fun onSuccess(result: String)
        fun onFailure(error: CaptureException)
    }

    var callback: Callback? = null
}
