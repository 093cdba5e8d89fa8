/*
 * Gives each DID error a fixed integer code and turns it into a DorvaTraDidException. The
 * constant's code always goes into the exception, and a message is passed along only when the
 * caller supplies one.
 */
package app.did

import com.dorvatra.did.lib.export.DorvaTraDidException

enum class DidErrorCode(val code: Int) {
    USER_NOT_LOGIN(-1),
    UNKNOWN_ERROR(-1000),
    UNKNOWN_GATEWAY_ERROR(-1001),
    ENCRYPTED_ERROR(-1002),
    DECRYPTED_ERROR(-1003),
    UNKNOWN_TYPE_PARAM_ERROR(-1004),
    USER_EXIT(-1005),
    PARSE_CERTIFICATE_ERROR(-1006),
    INTENT_EXTRA_PARAM_ERROR(-1007),
    DATA_ERROR(-1010);

    fun toDorvaTraException(
        message: String? = null,
        throwable: Throwable = Throwable()
    ): DorvaTraDidException {
        // A null message uses the constructor form without a message, rather than passing null
        // explicitly. The default throwable is a new Throwable on every call.
        return message?.let {
            DorvaTraDidException(
                code = code,
                message = message,
                throwable = throwable
            )
        } ?: DorvaTraDidException(
            code = code,
            throwable = throwable
        )
    }
}
