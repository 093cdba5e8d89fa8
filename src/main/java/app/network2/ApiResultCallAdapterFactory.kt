/*
 * Lets a Retrofit service method declare ApiResult<Foo> so that HTTP errors and thrown errors
 * arrive as values instead of exceptions. The factory unwraps Call<ApiResult<Foo>> and asks
 * Retrofit's next adapter to handle a plain Call<Foo>. It then wraps the resulting call in
 * ApiResultCall. That wrapper routes both execute and enqueue results through
 * ApiResult.fromResponse or fromException, and only unclassified errors escape.
 */
package app.network2

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import okhttp3.Request
import okio.Timeout

class ApiResultCallAdapterFactory : CallAdapter.Factory() {
    /**
     * Returning null tells Retrofit that this factory does not handle the type, so Retrofit tries
     * the other adapters. Any Call whose argument is not ApiResult gets the same answer.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) {
            return null
        }
        if (returnType !is ParameterizedType) {
            throw IllegalStateException(
                "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>"
            )
        }
        val containerType = getParameterUpperBound(0, returnType)
        var apiResultCallAdapter: ApiResultCallAdapter<*>? = null
        if (getRawType(containerType) == ApiResult::class.java) {
            if (containerType !is ParameterizedType) {
                throw IllegalStateException(
                    "ApiResult must be parameterized as ApiResult<Foo> or ApiResult<? extends Foo>"
                )
            }
            // For example, Call<ApiResult<User>> gives containerType ApiResult<User> and
            // responseType User. The converter then parses the body as User.
            val responseType = getParameterUpperBound(0, containerType)
            // A synthetic Call<Foo> is requested so that the rest of Retrofit's adapter chain sees
            // an ordinary call type.
            val callAdapter =
                retrofit.nextCallAdapter(this, ParameterizedTypeImpl(responseType), annotations) as CallAdapter<Any, Call<Any>>
            apiResultCallAdapter = ApiResultCallAdapter<Any>(callAdapter, responseType)
        }
        return apiResultCallAdapter
    }

    internal class ApiResultCallAdapter<R>(
        private val delegate: CallAdapter<R, Call<R>>?,
        private val responseType: Type
    ) :
        CallAdapter<R, Call<ApiResult<R>?>> {

        override fun responseType(): Type {
            return responseType
        }

        override fun adapt(originalCall: Call<R>): Call<ApiResult<R>?> {
            // If the delegate is null, or it adapts to null, the original call is wrapped
            // directly.
            return ApiResultCall<R>(delegate?.adapt(originalCall) ?: originalCall)
        }

        internal class ApiResultCall<R>(private val delegate: Call<R>) : Call<ApiResult<R>?> {

            /**
             * Holds this wrapper so the nested callback can hand the caller the ApiResultCall
             * itself rather than the inner delegate call.
             */
            private val self: ApiResultCall<R> = this

            override fun enqueue(callback: Callback<ApiResult<R>?>) {
                delegate.enqueue(ApiResultCallback<R>(callback, this))
            }

            override fun clone(): Call<ApiResult<R>?> {
                // Cloning is not supported and always throws.
                throw UnsupportedOperationException()
            }

            override fun isExecuted(): Boolean {
                return delegate.isExecuted()
            }

            override fun cancel() {
                delegate.cancel()
            }

            override fun isCanceled(): Boolean {
                return delegate.isCanceled
            }

            override fun request(): Request {
                return delegate.request()
            }

            override fun timeout(): Timeout {
                return delegate.timeout()
            }

            /**
             * HTTP errors and classified exceptions both come back as a successful Response
             * holding a Failure. Only an Exception that fromException maps to null is rethrown.
             */
            override fun execute(): Response<ApiResult<R>?> {
                return try {
                    val response = delegate.execute()
                    Response.success<ApiResult<R>?>(ApiResult.fromResponse(response))
                } catch (exception: Exception) {
                    val result: ApiResult<R>? = ApiResult.fromException<R>(exception)
                    if (result != null) {
                        Response.success(result)
                    } else
                        throw exception
                }
            }

            internal class ApiResultCallback<R>(
                private val callback: Callback<ApiResult<R>?>,
                private val apiCall: ApiResultCall<R>
            ) : Callback<R> {

                /**
                 * Every response is wrapped in Response.success, including a non-2xx one, so the
                 * caller sees HttpFailure instead of an error response.
                 */
                override fun onResponse(call: Call<R>, response: Response<R>) {
                    callback.onResponse(
                        apiCall.self,
                        Response.success<ApiResult<R>?>(ApiResult.fromResponse(response))
                    )
                }

                /**
                 * The caller's onFailure runs only when fromException returns null. Every other
                 * failure is delivered through onResponse.
                 */
                override fun onFailure(call: Call<R>, t: Throwable) {
                    val result: ApiResult<R>? = ApiResult.fromException<R>(t)
                    if (result != null) {
                        callback.onResponse(apiCall.self, Response.success<ApiResult<R>?>(result))
                    } else {
                        callback.onFailure(apiCall.self, t)
                    }
                }
            }
        }
    }

    /**
     * Describes Call<responseType> with no owner type. Only the raw type and the single type
     * argument are needed when Retrofit looks up the next adapter.
     */
    internal class ParameterizedTypeImpl(private val responseType: Type) : ParameterizedType {
        override fun getActualTypeArguments(): Array<Type> {
            return arrayOf(responseType)
        }

        override fun getOwnerType(): Type? {
            return null
        }

        override fun getRawType(): Type {
            return Call::class.java
        }
    }
}
