/*
 * Enumerates three DID flows; renaming a constant changes the extra value the screens exchange.
 */
package app.did.type

/**
 * The DID flow a screen runs; passed between the screens as the "type" extra (its name).
 */
enum class DetectType {
    CreateDid,
    RetrieveCertificate,
    RetrievePassword,
}
