/*
 * Progress-aware wrapper: each progress and success value goes to its interceptor first, then to
 * the optional wrapped callback, while errors go straight through.
 */
package com.netease.yunxin.kit.corekit.im2.extend

class InterceptorProgressFetchCallback<T>(
    private val callback: ProgressFetchCallback<T>?,
    private var interceptorSuccess: ((T?) -> Unit)? = null,
    private var interceptorProcess: ((Int?) -> Unit)? = null
) : ProgressFetchCallback<T> {

    override fun onError(code: Int, errorMsg: String) {
        callback?.onError(code, errorMsg)
    }

    override fun onProgress(progress: Int) {
        // Runs before the wrapped callback, so the interceptor still sees progress when callback
        // is null.
        interceptorProcess?.invoke(progress)
        callback?.onProgress(progress)
    }

    override fun onSuccess(data: T?) {
        interceptorSuccess?.invoke(data)
        callback?.onSuccess(data)
    }
}
