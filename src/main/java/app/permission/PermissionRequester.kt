/*
 * Answers at once when every permission is already held. Otherwise it adds a RequestFragment that
 * carries the request, asks the system in onCreate and, once answered, removes itself and reports
 * one outcome.
 */
package app.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions through a headless fragment; permissions already held answer at
 * once without a prompt.
 */
object PermissionRequester {

    private const val TAG = "PermissionRequester"

    fun request(activity: FragmentActivity, permissions: Array<String>, requestCode: Int, listener: PermissionListener) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            listener.onPermissionGranted(requestCode, permissions)
            return
        }
        val fragment = RequestFragment().also { it.pending = Triple(permissions, requestCode, listener) }
        // commitNow attaches the fragment synchronously. Allowing state loss lets it go through
        // even after the activity has saved its state.
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
    }

    class RequestFragment : Fragment() {
        var pending: Triple<Array<String>, Int, PermissionListener>? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment that the system recreates has no pending request, so it asks for nothing.
            val (permissions, requestCode) = pending ?: return
            @Suppress("DEPRECATION")
            requestPermissions(permissions, requestCode)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            val listener = pending?.third ?: return
            // Cleared first so that a repeated callback finds no listener and reports nothing.
            pending = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            // A permission counts as refused unless its result is granted, and a missing result is
            // recorded as denied. Example: [CAMERA, RECORD_AUDIO] with [0, -1] gives
            // {RECORD_AUDIO: -1}.
            val refused = permissions.indices.filter { grantResults.getOrNull(it) != PackageManager.PERMISSION_GRANTED }
                .associate { permissions[it] to (grantResults.getOrNull(it) ?: PackageManager.PERMISSION_DENIED) }
            when {
                // Empty arrays mean the request was cancelled (e.g. another one was still open): not granted.
                refused.isEmpty() && permissions.isNotEmpty() -> listener.onPermissionGranted(requestCode, permissions)
                // One refused permission with no rationale to show makes the whole request "never
                // ask", ahead of a plain denial.
                refused.keys.any { !shouldShowRequestPermissionRationale(it) } -> listener.onPermissionNeverAsk(requestCode, refused)
                else -> listener.onPermissionDenied(requestCode, refused)
            }
        }
    }
}
