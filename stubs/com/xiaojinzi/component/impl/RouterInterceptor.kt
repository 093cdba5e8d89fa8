// Replacement for the xiaojinzi component router: an interceptor sees a route and either
// proceeds with it or ends it through the callback.
package com.xiaojinzi.component.impl

interface RouterInterceptor {

    fun intercept(chain: Chain)

    interface Chain {
        fun request(): RouterRequest
        fun callback(): Callback
        fun proceed(request: RouterRequest)
    }

    interface Callback {
        fun onSuccess(result: RouterResult)
        fun onError(error: Throwable)
    }
}
