/*
 * Callback for one async result: nullable data on success, or an error code and message.
 */
package com.netease.yunxin.kit.corekit.im2.extend

interface FetchCallback<T> {
    fun onSuccess(data: T?)
    fun onError(code: Int, msg: String?)
}
