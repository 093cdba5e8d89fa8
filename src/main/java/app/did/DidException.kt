package app.did

import com.dorvatra.did.lib.export.DorvaTraDidException

/**
 * An existing DorvaTraDidException is returned as-is; anything else is wrapped with its message.
 */
fun Throwable.toDidException(): DorvaTraDidException {
    return (this as? DorvaTraDidException) ?: DorvaTraDidException(
        throwable = this,
        message = this.message
    )
}
