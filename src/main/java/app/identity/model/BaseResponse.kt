/*
 * Base for the identity service responses, holding nullable status code and message.
 */
package app.identity.model

open class BaseResponse(
    val code: Int? = null,
    val msg: String? = null,
)
