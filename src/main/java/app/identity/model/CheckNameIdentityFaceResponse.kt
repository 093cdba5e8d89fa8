/*
 * Response from a name, identity and face check, carrying a token.
 */
package app.identity.model

data class CheckNameIdentityFaceResponse(
    val data: CheckNameIdentityFaceResult? = null
) : BaseResponse()
