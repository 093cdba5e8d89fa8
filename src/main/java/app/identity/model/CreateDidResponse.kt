/*
 * Response from DID creation, with the created DID under data.
 */
package app.identity.model

data class CreateDidResponse(
    val data: CreateDidResult? = null,
) : BaseResponse()
