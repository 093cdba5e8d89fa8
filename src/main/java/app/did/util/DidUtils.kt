/*
 * Turns the server's certificate JSON into a DorvaTraResult with the ID number masked, and
 * provides the masking extension it uses.
 */
package app.did.util

import app.did.DidErrorCode
import app.did.DorvaTraResult
import org.json.JSONObject

object DidUtils {

    /**
     * Reads the certificate (vc) the DID server issues, a JSON object with did, name and
     * identityNum; the ID number comes back masked but for its first 6 and last 4 characters.
     * Anything else throws PARSE_CERTIFICATE_ERROR.
     */
    fun parseCertificate(certificateJson: String): DorvaTraResult {
        try {
            val json = JSONObject(certificateJson)
            // getString throws on a missing key, so any absent field ends in the error below. The
            // mask keeps 10 characters, so an 18-character ID becomes 6 characters, 8 stars and 4
            // characters.
            return DorvaTraResult(json.getString("did"), json.getString("name"), json.getString("identityNum").mask(6, 4))
        } catch (e: Exception) {
            throw DidErrorCode.PARSE_CERTIFICATE_ERROR.toDorvaTraException(e.message, e)
        }
    }
}

/**
 * Keeps the first [keepStart] and the last [keepEnd] characters and stars the rest; a text too
 * short to hide anything comes back as it is.
 */
fun String.mask(keepStart: Int, keepEnd: Int): String {
    if (length <= keepStart + keepEnd) return this
    // Example: "abcdefghijk".mask(6, 4) has length 11, which is more than 10, giving "abcdef" +
    // "*" + "hijk".
    return take(keepStart) + "*".repeat(length - keepStart - keepEnd) + takeLast(keepEnd)
}
