/*
 * Scan callback: onSuccess gets a string value, and onResult gets a ResultCode.
 */
package app.scan2

interface ResultCallback {
    fun onSuccess(value: String)
    fun onResult(result: ResultCode)
}
