/*
 * Callback for an async task that reports progress before ending in success or error.
 */
package com.netease.yunxin.kit.corekit.im2.extend

interface ProgressFetchCallback<T> {
    fun onProgress(progress: Int)
    fun onSuccess(data: T?)
    fun onError(code: Int, errorMsg: String)
}
