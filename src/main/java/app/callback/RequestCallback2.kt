/*
 * Declares three callbacks for reporting a request's success, failure or error.
 */
package app.callback

interface RequestCallback2 {
    fun onSuccess(res: MutableMap<String, String>?,msg: Exception?)
    fun onFailure(res: MutableMap<String, String>? ,msg: Exception?)
    fun onError(msg: Exception?)
}
