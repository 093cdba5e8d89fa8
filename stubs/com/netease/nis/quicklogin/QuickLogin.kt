// Stand-in for NetEase's one-tap login SDK (not served): keeps the business id and debug mode
// it is set up with; there is no carrier on this host, so no one-tap login is offered.
package com.netease.nis.quicklogin

import android.content.Context

class QuickLogin private constructor() {
    var businessId: String? = null
        private set
    var debugMode = false
        private set

    fun init(context: Context, businessId: String) {
        this.businessId = businessId
    }

    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    companion object {
        private val instance = QuickLogin()

        @JvmStatic
        fun getInstance() = instance
    }
}
