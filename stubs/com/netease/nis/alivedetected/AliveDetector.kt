// Stand-in for NetEase's face liveness engine (NIS SDK + its camera and liveness server, not
// served): started on a preview, it reports one result with a face token. A passed check issues a
// token that the local DID server (localserver.LocalDidServer) accepts at authenticate/check/live;
// a failed one issues none. `nextPassed` lets a run choose the outcome of the next check.
package com.netease.nis.alivedetected

import java.util.UUID

object AliveDetector {

    private val issued = mutableSetOf<String>()

    @JvmStatic
    var nextPassed = true

    /** Runs one check on the preview; [listener] gets (passed, faceToken). */
    @JvmStatic
    fun startDetect(preview: NISCameraPreview, listener: (Boolean, String) -> Unit) {
        val passed = nextPassed
        nextPassed = true
        val token = if (passed) "face-" + UUID.randomUUID().toString().also { synchronized(issued) { issued += "face-$it" } } else ""
        preview.post { listener(passed, token) }
    }

    @JvmStatic
    fun isIssued(token: String): Boolean = synchronized(issued) { token in issued }
}
