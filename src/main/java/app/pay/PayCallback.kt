/*
 * Receives a single payment outcome. onError defaults to code 0 and a generic message.
 */
package app.pay

interface PayCallback {
    fun onSuccess()

    fun onCancel()

    fun onError(code: Int = 0, msg: String = "未知错误")
}
