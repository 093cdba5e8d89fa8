/*
 * Flag showing whether a password exists; it defaults to true when omitted.
 */
package app.identity.model

data class CheckPasswordExist(
    val status: Boolean = true,
)
