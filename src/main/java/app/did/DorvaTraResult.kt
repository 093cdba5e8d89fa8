package app.did

/**
 * A successful DID outcome: the DID, a name and a desensitized identity number.
 */
data class DorvaTraResult(
    val did: String,
    val name: String,
    val desensitizedIdentityNum: String
)
