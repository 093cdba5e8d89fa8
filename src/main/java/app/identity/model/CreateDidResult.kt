package app.identity.model

/**
 * Result of DID creation, carrying only the new DID string.
 */
data class CreateDidResult(
    val did: String? = null,
)
