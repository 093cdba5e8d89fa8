// Stand-in for the Alipay SDK's PayTask (the SDK is not on Maven Central). Payment is never
// made here: every order is answered as cancelled by the user (resultStatus 6001, unpaid).
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {

    /**
     * Returns at once and ignores both arguments, whereas Alipay's payV2 blocks its thread until
     * its pay screen closes.
     */
    fun payV2(orderInfo: String?, showLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "result" to "", "memo" to "not paid: no Alipay SDK")
}
