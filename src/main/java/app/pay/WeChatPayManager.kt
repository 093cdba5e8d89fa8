/*
 * Builds a WeChat Pay request and passes later results to a shared PayCallback. Call setAppId
 * before sendPayRequest, because both createApi and the PayReq read appId. sendPayRequest returns
 * one of the three constants, and onResponse reports a result code and then clears the callback.
 */
package app.pay

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import core.AppContext as AppContextProvider

object WeChatPayManager {
    /**
     * 未安装app
     */
    const val ERROR_NOT_INSTALLED = 100

    const val REQUEST_SENT = 101

    const val REQUEST_FAILED = 102

    var callback: PayCallback? = null

    private var appId = ""

    fun setAppId(appid: String) {
        this.appId = appid
    }

    fun getAppId(): String = appId

    fun onResponse(errCode: Int, errStr: String?) {
        // Codes other than 0, -2 and -1 notify nobody, but the callback is still cleared below.
        when (errCode) {
            0 -> {
                callback?.onSuccess()
            }
            -2 -> {
                callback?.onCancel()
            }
            -1 -> {
                // Called with no arguments, so the interface defaults for code and message apply.
                callback?.onError()
            }
        }
        callback = null
    }

    fun sendPayRequest(
        partnerId: String?,
        prepayId: String?,
        nonceStr: String?,
        timeStamp: String?,
        sign: String?,
        packageValue: String? = "Sign=WXPay"
    ): Int {
        val api = createApi()
        if (!api.isInstalled()) {
            return ERROR_NOT_INSTALLED
        }

        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packageValue
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        // REQUEST_SENT only records that sendReq returned true, not that the payment succeeded.
        return if (api.sendReq(req)) {
            REQUEST_SENT
        } else {
            REQUEST_FAILED
        }
    }

    fun IWXAPI.isInstalled(): Boolean {
        return this.isWXAppInstalled
    }

    fun createApi(): IWXAPI {
        return WXAPIFactory.createWXAPI(
            AppContextProvider.getContext(),
            appId,
            true
        )
    }
}
