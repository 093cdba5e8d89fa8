/*
 * Response extending BaseResponse whose nullable data field carries a PrivacyTipInfoResult.
 */
package app.identity.model

data class PrivacyTipInfoResponse(
    val data: PrivacyTipInfoResult? = null
) : BaseResponse()
