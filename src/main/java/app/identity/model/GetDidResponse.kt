package app.identity.model

/**
 * Response from a DID lookup, with the result under data.
 */
data class GetDidResponse(
    val data: GetDidResult? = null,
) : BaseResponse()
