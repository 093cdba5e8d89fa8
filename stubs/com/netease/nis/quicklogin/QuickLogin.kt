// Stand-in for NetEase's one-tap login SDK (not served): keeps the business id and debug mode
// it is set up with; it draws no login page, so the page settings it is given are not kept.
// One-tap login gets a token only when a carrier number is set for the device
// (carrierNumber; none on this host by default), the app server then signs that number in.
package com.netease.nis.quicklogin

import android.content.Context
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener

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

    /** The settings of the SDK's one-tap login page (app.login.QuickLoginConfig); this stand-in draws no page. */
    fun setUnifyUiConfig(config: UnifyUiConfig) {
    }

    /** The device's number as the carrier knows it; null: no carrier, one-tap login fails. */
    var carrierNumber: String? = null

    fun onePass(listener: QuickLoginTokenListener) {
        val number = carrierNumber
        if (businessId == null || number == null) {
            listener.onGetTokenError(null, "一键登录不可用")
        } else {
            // This stub passes a random token and the carrier number itself as accessCode, unlike
            // the SDK, which gets both from the carrier for the app server to check.
            listener.onGetTokenSuccess(java.util.UUID.randomUUID().toString(), number)
        }
    }

    /** Closes the SDK's one-tap login page; this stand-in shows none, so there is nothing to close. */
    fun quitActivity() {}

    companion object {
        private val instance = QuickLogin()

        @JvmStatic
        fun getInstance() = instance
    }
}
