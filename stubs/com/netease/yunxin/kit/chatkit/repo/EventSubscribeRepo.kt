// Compile stand-in for the chat kit's event subscription repository (the kit is not served): the local IM server has
// no event subscriptions, so subscribing fails with "本地消息服务器暂不支持此功能" (not provided by the local IM server) and no event comes.
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.event.model.Event
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback

object EventSubscribeRepo {
    @JvmStatic
    fun subscribeEvent(request: EventSubscribeRequest, callback: FetchCallback<List<String>>?) =
        callback?.onError(-1, "本地消息服务器暂不支持此功能")

    @JvmStatic
    fun unsubscribeEvent(request: EventSubscribeRequest, callback: FetchCallback<List<String>>?) =
        callback?.onError(-1, "本地消息服务器暂不支持此功能")

    @JvmStatic
    fun addEventSubscribeObserver(observer: Observer<List<Event>>) {}

    @JvmStatic
    fun removeEventSubscribeObserver(observer: Observer<List<Event>>) {}
}
