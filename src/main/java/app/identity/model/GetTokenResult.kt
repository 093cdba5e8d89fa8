/*
 * Holds one token string, which defaults to null, so callers must null-check it.
 */
package app.identity.model

data class GetTokenResult(
    val token: String? = null,
)
