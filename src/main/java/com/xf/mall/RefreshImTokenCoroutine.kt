/*
 * Requests a new IM token and, on success with a non-empty token, saves it with a computed expiry
 * as JSON in the key-value store; failures and empty tokens are only logged.
 */
package com.xf.mall

import app.network2.ApiResult
import app.network2.NetworkModule
import com.xf.mall.module.im.model.IMTokenModel
import json2.MoshiHelper
import log.Logger
import storage.KeyValueStore
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Fetches a new IM token and stores it together with its expiry time.
 */
class RefreshImTokenCoroutine {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run() {
        val result = NetworkModule.apiService.getImToken()
        when (result) {
            is ApiResult.Success -> {
                val body = result.response
                val token = body?.token
                // A missing body, a null token and an empty token are all rejected alike, and
                // nothing is stored.
                if (body == null || token.isNullOrEmpty()) {
                    Logger.log("MainActivityLogger", "refreshToken: IMtoken is empty")
                    return
                }
                // The token is treated as expiring one minute before its ttl runs out
                val expireTime = System.currentTimeMillis() - 60000 + (body.ttl?.toLong() ?: 0L) * 1000
                Logger.log("MainActivityLogger", "refreshToken: save new IMtoken $token")
                KeyValueStore.putString(
                    "im_token_20240913",
                    "token_key",
                    MoshiHelper.toJson2(typeOf<IMTokenModel>().javaType, IMTokenModel(token, expireTime))
                )
            }
            else -> {
                Logger.log("MainActivityLogger", "refreshToken: get IMtoken error")
            }
        }
    }
}
