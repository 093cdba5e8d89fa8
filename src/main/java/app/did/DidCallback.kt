/*
 * Receives either a DID failure or a result, each with its request timestamp.
 */
package app.did

import com.dorvatra.did.lib.export.DorvaTraDidException

interface DidCallback {
    fun onError(exception: DorvaTraDidException, timestamp: Long)
    fun onSuccess(result: DorvaTraResult, timestamp: Long)
}
