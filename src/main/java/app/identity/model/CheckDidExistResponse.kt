/*
 * Response from a DID existence check, with the result nested under data.
 */
package app.identity.model

data class CheckDidExistResponse(
    val data: CheckDidExistResult? = null,
) : BaseResponse()
