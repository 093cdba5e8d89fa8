/*
 * Adapts a FetchCallback<R> to accept T: success data runs through convert first, and errors pass
 * through unchanged.
 */
package com.netease.yunxin.kit.corekit.im2.extend

class ConvertFetchCallback<T, R>(private val callback: FetchCallback<R>, private val convert: (T?) -> R?) : FetchCallback<T> {
    override fun onError(code: Int, msg: String?) {
        callback.onError(code, msg)
    }

    override fun onSuccess(data: T?) {
        callback.onSuccess(convert(data))
    }
}
