/*
 * Wraps the instant messaging SDK's AI service in a singleton that other kit code calls instead of
 * the SDK directly. Adding and removing listeners goes straight through to the SDK. The fetch and
 * proxy-call methods turn the SDK's separate success and failure callbacks into the kit's
 * FetchCallback, whose onError receives the SDK error code and description. A suspend version of
 * the AI user fetch instead resumes the coroutine with a ResultInfo that holds either the list or
 * an ErrorMsg, so coroutine callers need no callback.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.ai.V2NIMAIListener
import com.netease.nimlib.sdk.v2.ai.V2NIMAIService
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser
import com.netease.nimlib.sdk.v2.ai.params.V2NIMProxyAIModelCallParams
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.JvmStatic

object AIServiceProvider {

    private const val TAG = "AIServiceProvider"

    /**
     * Obtained once, when the singleton is first initialized, and shared by every method below.
     */
    private val aiService: V2NIMAIService =
        NIMClient.getService(V2NIMAIService::class.java)

    /**
     * 添加AI服务监听
     *
     * @param listener
     */
    @JvmStatic
    fun addAIListener(
        listener: V2NIMAIListener
    ) {
        aiService.addAIListener(listener)
    }

    /**
     * 移除AI服务监听
     *
     * @param listener
     */
    @JvmStatic
    fun removeAIListener(
        listener: V2NIMAIListener
    ) {
        aiService.removeAIListener(listener)
    }

    /**
     * 获取AI用户列表
     *
     * @param callback FetchCallback<List<V2NIMAIUser>>
     */
    @JvmStatic
    fun getAIUserList(callback: FetchCallback<List<V2NIMAIUser>>) {
        aiService.getAIUserList(
            object : V2NIMSuccessCallback<List<V2NIMAIUser>?> {
                override fun onSuccess(result: List<V2NIMAIUser>?) {
                    // The SDK may deliver a null list, and it is passed on unchanged, so
                    // FetchCallback implementations must accept null.
                    callback.onSuccess(result)
                }
            },
            V2NIMFailureCallback { error ->
                callback.onError(error.code, error.desc)
            }
        )
    }

    /**
     * 代理请求AI问答服务
     *
     * @param params V2NIMProxyAIModelCallParams
     * @param callback FetchCallback<Void>
     */
    fun proxyAIModelCall(params: V2NIMProxyAIModelCallParams, callback: FetchCallback<Void>) {
        aiService.proxyAIModelCall(
            params,
            object : V2NIMSuccessCallback<Void?> {
                override fun onSuccess(result: Void?) {
                    // The SDK success result is Void and carries no data, so the kit callback is
                    // told of success with null.
                    callback.onSuccess(null)
                }
            },
            V2NIMFailureCallback { error ->
                callback.onError(error.code, error.desc)
            }
        )
    }

    /**
     * 获取AI用户列表
     *
     * @return ResultInfo<List<V2NIMAIUser>>
     */
    suspend fun getAIUserList(): ResultInfo<List<V2NIMAIUser>> = suspendCoroutine {
        // Each SDK callback resumes the suspended caller with a ResultInfo. On success the list,
        // possibly null, becomes its data, while the failure branch sets success to false and
        // wraps the SDK code and description in an ErrorMsg.
        aiService.getAIUserList(
            object : V2NIMSuccessCallback<List<V2NIMAIUser>?> {
                override fun onSuccess(result: List<V2NIMAIUser>?) {
                    it.resume(ResultInfo(result))
                }
            }, V2NIMFailureCallback { error ->
                it.resume(
                    ResultInfo(
                        success = false,
                        msg = ErrorMsg(
                            code = error.code,
                            msg = error.desc
                        )
                    )
                )
            }
        )
    }
}
