package app.identity.model

/**
 * Result of a name, identity and face check: one nullable token.
 */
data class CheckNameIdentityFaceResult(
    val token: String? = null
)
