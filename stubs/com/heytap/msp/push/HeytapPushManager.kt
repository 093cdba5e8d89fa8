// Stand-in for the OPPO (Heytap) push SDK (not served): init only records that it ran; no push
// service exists on this host.
package com.heytap.msp.push

import android.content.Context

object HeytapPushManager {
    var initialized = false
        private set

    @JvmStatic
    fun init(context: Context, debug: Boolean) {
        initialized = true
    }
}
