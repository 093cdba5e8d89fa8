/*
 * Certificate check outcome; status defaults to true when no value is supplied.
 */
package app.identity.model

data class VerifyCertificateResult(
    val status: Boolean = true
)
