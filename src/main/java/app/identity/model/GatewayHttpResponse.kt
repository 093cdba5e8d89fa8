/*
 * Gateway reply; Gson fills message from either a "message" or "msg" key.
 */
package app.identity.model

import com.google.gson.annotations.SerializedName

data class GatewayHttpResponse(
    val code: Int? = null,
    @SerializedName(value = "message", alternate = ["msg"])
    val message: String? = null,
    val responseData: String? = null,
)
