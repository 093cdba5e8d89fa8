package app.identity.model

/**
 * Response from a password existence check, with the flag under data.
 */
data class CheckPasswordExistResponse(
    val data: CheckPasswordExist? = null,
) : BaseResponse()
