/*
 * Callback base for PermissionRequester with empty defaults, so a caller overrides only the
 * outcomes it needs. At most one method runs per request.
 */
package app.permission

/** Results of one runtime permission request; results map each refused permission to its grant result. */
open class PermissionListener {
    open fun onPermissionGranted(requestCode: Int, permissions: Array<String>) {}
    open fun onPermissionDenied(requestCode: Int, result: Map<String, Int>) {}
    /** Refused with "don't ask again": the system won't show its prompt any more. */
    open fun onPermissionNeverAsk(requestCode: Int, result: Map<String, Int>) {}
}
