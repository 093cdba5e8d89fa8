// Stand-in for the Honor push SDK (not served): init only records that it ran; no push service
// exists on this host.
package com.hihonor.push.sdk

import android.content.Context

class HonorPushClient private constructor() {
    var initialized = false
        private set

    fun init(context: Context, autoInitToken: Boolean) {
        initialized = true
    }

    companion object {
        private val instance = HonorPushClient()

        @JvmStatic
        fun getInstance() = instance
    }
}
