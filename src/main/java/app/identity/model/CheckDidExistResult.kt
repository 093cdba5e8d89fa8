package app.identity.model

/**
 * Result of a DID existence check: a status flag and the DID.
 */
data class CheckDidExistResult(
    val status: Boolean? = null,
    val did: String? = null,
)
