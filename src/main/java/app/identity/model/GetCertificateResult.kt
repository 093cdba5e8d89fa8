/*
 * Result of a certificate lookup, holding the vc string, which may be null.
 */
package app.identity.model

data class GetCertificateResult(
    val vc: String? = null
)
