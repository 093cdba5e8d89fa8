package alipay

/**
 * The Alipay SDK's payV2 answer: resultStatus (9000 paid, 6001 cancelled, …), result and memo.
 */
class PayResult(rawResult: Map<String, String>) {
    val resultStatus: String = rawResult["resultStatus"] ?: ""
    val result: String = rawResult["result"] ?: ""
    val memo: String = rawResult["memo"] ?: ""

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
