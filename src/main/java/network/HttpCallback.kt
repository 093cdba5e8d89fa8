/*
 * Callback pair reporting either a completed HttpResult or a thrown exception.
 */
package network

interface HttpCallback<T> {
    fun onSuccess(result: HttpResult<T>)
    fun onFailure(e: Exception)
}
