/*
 * Shows error feedback for an ApiResult, giving the caller's handler the first chance to deal with
 * it. If that handler returns false, a short toast is chosen by the failure kind, and success
 * shows nothing.
 */
package network

import app.buildinfo.ResourceIds
import app.network2.ApiResult
import app.resource.getStringRes
import app.toast.shortToast
import app.toast.shortToastRes
import com.netease.libs.yxcommonbase.net.NetworkUtil

/**
 * API结果统一处理器
 */
object ApiResultHandler {

    /**
     * 统一处理API结果
     * @param result 需要处理的结果
     * @param process 需要处理的结果是否已经处理
     */
    fun <T> handle(result: ApiResult<T>, process: (ApiResult<T>) -> Boolean) {
        // A true return means the caller already handled the result, so no toast appears.
        if (process(result)) return
        when (result) {
            //可以根据接口失败原因进行一些错误定制
            is ApiResult.Failure.BusinessFailure -> {
                (result.message ?: ResourceIds.Strings.requestFailed.getStringRes()).shortToast()
            }

            is ApiResult.Failure.NetworkFailure -> {
                // Even when the network is reported available, a network failure still shows the
                // generic message; otherwise the user is told the network is unavailable.
                if (NetworkUtil.resolveNetworkAvailable()) {
                    showDefaultError()
                } else {
                    shortToastRes(ResourceIds.Strings.networkUnavailable)
                }
            }

            is ApiResult.Failure.HttpFailure -> {
                showDefaultError()
            }

            is ApiResult.Success -> {
                //可以进行一些特殊定制
            }
        }
    }


    /**
     * Also reused for network failures that happen while the network is available.
     */
    fun showDefaultError() {
        shortToastRes(ResourceIds.Strings.requestFailed)
    }
}
