package app.identity.model

/**
 * Result of a DID lookup, carrying the DID string or null.
 */
data class GetDidResult(
    val did: String? = null
)
