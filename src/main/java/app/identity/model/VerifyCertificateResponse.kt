/*
 * Response extending BaseResponse whose nullable data field carries a VerifyCertificateResult.
 */
package app.identity.model

data class VerifyCertificateResponse(
    val data: VerifyCertificateResult? = null
) : BaseResponse()
