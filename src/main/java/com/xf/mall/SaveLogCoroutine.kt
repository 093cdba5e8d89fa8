/*
 * Suspending call, so it must run inside a coroutine, that posts a SaveLogBean holding the single
 * entry "mine" and writes a debug line per outcome.
 */
package com.xf.mall

import app.network2.ApiResult
import app.network2.NetworkModule
import com.xf.mall.module.SaveLogBean
import log.Logger

suspend fun saveLog() {
    val info = arrayListOf("mine")
    val result = NetworkModule.apiService.saveLog(SaveLogBean(info))
    // Success, business failure with message and code, and network failure each log differently;
    // any other result is ignored.
    when (result) {
        is ApiResult.Success<*> -> {
            Logger.d("MainActivityLogger", "savelog=Success")
        }

        is ApiResult.Failure.BusinessFailure -> {
            Logger.d(
                "MainActivityLogger",
                "savelog=BusinessFailure${result.message}--${result.code}"
            )
        }

        is ApiResult.Failure.NetworkFailure -> {
            Logger.d(
                "MainActivityLogger", "savelog=NetworkFailure${result.error.message}"
            )
        }
        else -> {}
    }
}
