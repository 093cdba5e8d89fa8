/*
 * Wraps an optional FetchCallback so the interceptor sees success data before the wrapped callback
 * does; errors skip the interceptor.
 */
package com.netease.yunxin.kit.corekit.im2.extend

class InterceptorFetchCallback<T>(private val callback: FetchCallback<T>?,private var interceptor:((T?)->Unit)? = null): FetchCallback<T> {
    override fun onSuccess(data: T?) {
        interceptor?.invoke(data)
        callback?.onSuccess(data)
    }

    override fun onError(code: Int, msg: String?) {
        callback?.onError(code, msg)
    }
}
