/*
 * Turns the outcome of a Retrofit call into one sealed result. A 2xx response becomes Success,
 * whose body may be null. A non-2xx response becomes HttpFailure and keeps only the status code.
 * Thrown errors go through fromException, and the call adapter treats a null from it as an order
 * to rethrow.
 */
package app.network2

import com.xf.mall.api.BizException
import java.io.IOException
import retrofit2.Response
import config.AppConfig as DebugConfig

sealed class ApiResult<out T> {

    data class Success<T>(val response: T?) : ApiResult<T>()

    sealed class Failure<T> : ApiResult<T>() {
        data class NetworkFailure<T>(val error: Throwable) : Failure<T>()
        data class HttpFailure<T>(val code: Int) : Failure<T>()
        data class BusinessFailure<T>(val code: Int, val message: String?) : Failure<T>()
    }

    companion object {
        internal fun <T> fromResponse(response: Response<T>): ApiResult<T> {
            return if (response.isSuccessful) {
                Success(response.body())
            } else {
                Failure.HttpFailure(response.code())
            }
        }

        /**
         * In debug builds, only IOException and BizException are classified. In other builds,
         * every throwable becomes some Failure.
         */
        internal fun <T> fromException(t: Throwable): ApiResult<T>? {
            return when (t) {

                is IOException -> {
                    Failure.NetworkFailure(t)
                }

                is BizException -> {
                    Failure.BusinessFailure(t.code, t.message)
                }

                else -> {
                    // null means the caller rethrows the unclassified error
                    if (DebugConfig.isDebug()) {
                        null
                    } else Failure.NetworkFailure(t)
                }
            }
        }
    }
}
