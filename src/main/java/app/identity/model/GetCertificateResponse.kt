package app.identity.model

/**
 * Response from a certificate lookup, with the result under data.
 */
data class GetCertificateResponse(
    val data: GetCertificateResult? = null
) : BaseResponse()
