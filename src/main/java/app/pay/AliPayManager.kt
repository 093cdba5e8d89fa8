/*
 * Runs an Alipay payment off the main thread and reports it through one shared PayCallback.
 * Callers register with setCallback, then call payAsync, whose thread posts the payV2 result map
 * to mHandler on the main looper. The handler builds a PayResult, maps its resultStatus to a
 * callback method and then clears the callback, so each registration hears of one payment.
 */
package app.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import alipay.PayResult
import log.Logger

object AliPayManager {
    const val TAG = "AliPay"

    private var callback: PayCallback? = null

    const val SDK_PAY_FLAG = 1001

    // Delivers the SDK result, obtained on a worker thread, to the callback on the main thread
    val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {

                    // A failed cast or PayResult construction, including a null obj, is logged and
                    // reported as error 3 instead of throwing out of the handler.
                    val payResult = try {
                        PayResult(msg.obj as Map<String, String>)
                    } catch (e: Exception) {
                        Logger.logError(TAG, e)
                        null
                    }

                    if (payResult == null) {
                        callback?.run {
                            onError(3, "支付失败")
                        }
                        return
                    }

                    Logger.log("aliPay call ", payResult.toString())

                    val action: String = payResult.resultStatus
                    // With no callback registered, the result is only logged and then dropped.
                    val cb = callback ?: return

                    // Each known status string picks a fixed outcome: "9000" calls onSuccess,
                    // "6001" calls onCancel and "8000" becomes onError(6, ...). Any unlisted
                    // status gives onError(1, ...).
                    when {
                        TextUtils.equals(action, "9000") -> cb.onSuccess()
                        TextUtils.equals(action, "8000") -> cb.onError(6, "正在处理结果中")
                        TextUtils.equals(action, "6001") -> cb.onCancel()
                        TextUtils.equals(action, "6002") -> cb.onError(5, "网络连接出错")
                        TextUtils.equals(action, "6004") -> cb.onError(4, "支付结果未知")
                        TextUtils.equals(action, "5000") -> cb.onError(3, "重复请求")
                        TextUtils.equals(action, "4000") -> cb.onError(2, "订单支付失败")
                        else -> cb.onError(1, "未知错误")
                    }
                    setCallback(null)
                }
                else -> {
                }
            }
        }
    }

    private fun doPay(activity: Activity, payInfo: String?) {
        val alipay = PayTask(activity)
        // payV2 blocks until the payment flow ends, which is why payAsync runs doPay on a new
        // thread.
        val result = alipay.payV2(payInfo, true)
        val msg = Message()
        msg.what = SDK_PAY_FLAG
        msg.obj = result
        mHandler.sendMessage(msg)
    }

    fun payAsync(activity: Activity, payInfo: String?) {
        val payRunnable = Runnable { doPay(activity, payInfo) }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    fun getCallback(): PayCallback? = callback

    fun setCallback(callback: PayCallback?) {
        this.callback = callback
    }
}
