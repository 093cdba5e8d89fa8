/*
 * Holds one HTTP call's outcome: status code, success flag, parsed body and any exception.
 * fromResponse fills it from an OkHttp Response and parses the body with JsonUtils only when the
 * status is successful.
 */
package network

import okhttp3.Response
import app.util4.JsonUtils

class HttpResult<T>(
    var httpCode: Int? = null,
    var isSuccessful: Boolean = false,
    var response: T? = null,
    var exception: Exception? = null,
) {
    companion object {
        fun <T> fromResponse(response: Response, clazz: Class<T>): HttpResult<T> {
            return HttpResult<T>(
                httpCode = response.code,
                isSuccessful = response.isSuccessful,
                response = if (response.isSuccessful) {
                    // string() consumes the body, so it can be read only once per response.
                    JsonUtils.fromJson(
                        response.body?.string(),
                        clazz
                    )
                } else {
                    // Failed statuses keep response null, so callers check isSuccessful or
                    // httpCode.
                    null
                },
                exception = null,
            )
        }
    }
}
