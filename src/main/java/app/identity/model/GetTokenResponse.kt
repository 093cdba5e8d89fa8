/*
 * Response extending BaseResponse whose nullable data field carries a GetTokenResult.
 */
package app.identity.model

data class GetTokenResponse(
    val data: GetTokenResult? = null
) : BaseResponse()
