/*
 * A thin singleton over the SDK's event subscription service and its observer service. Publish,
 * subscribe, unsubscribe, query and batch-unsubscribe calls are passed on unchanged, and each
 * method except publish attaches the caller's RequestCallback to the asynchronous result the SDK
 * returns. Registering and unregistering a global event-change observer both go through one SDK
 * method, and a boolean chooses which of the two happens.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.event.EventSubscribeService
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver
import com.netease.nimlib.sdk.event.model.Event
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest
import com.netease.nimlib.sdk.event.model.EventSubscribeResult

object EventSubscribeProvider {

    /**
     * Both SDK services are fetched lazily on first use and then reused for every later call.
     */
    private val subscribe: EventSubscribeService by lazy {
        NIMClient.getService(EventSubscribeService::class.java)
    }

    private val subscribeObserver: EventSubscribeServiceObserver by lazy {
        NIMClient.getService(EventSubscribeServiceObserver::class.java)
    }

    /**
     * 发布事件
     *
     * @param event event
     */
    fun publishEvent(event: Event) {
        subscribe.publishEvent(event)
    }

    /**
     * 定阅事件
     *
     * @param request request
     * @param callback callback
     */
    fun subscribeEvent(request: EventSubscribeRequest, callback: RequestCallback<List<String>>?) {
        // The callback may be null, and it is handed to setCallback unchanged.
        subscribe.subscribeEvent(request).setCallback(callback)
    }

    /**
     * 取消定阅事件
     *
     * @param request request
     * @param callback callback
     */
    fun unsubscribeEvent(request: EventSubscribeRequest, callback: RequestCallback<List<String>>?) {
        subscribe.unSubscribeEvent(request).setCallback(callback)
    }

    /**
     * 查询事件定阅
     *
     * @param request request
     * @param callback callback
     */
    fun querySubscribeEventByType(request: EventSubscribeRequest, callback: RequestCallback<List<EventSubscribeResult>>?) {
        // Despite the method name, it forwards the whole request to querySubscribeEvent, and the
        // callback gets a list of EventSubscribeResult.
        subscribe.querySubscribeEvent(request).setCallback(callback)
    }


    /**
     * 批量取消订阅事件
     *
     * @param requests requests
     * @param callback callback
     */
    fun batchUnSubscribeEvent(requests: EventSubscribeRequest, callback: RequestCallback<Void?>?) {
        // Takes a single request, as the other methods do, and the callback's success value is
        // typed Void.
        subscribe.batchUnSubscribeEvent(requests).setCallback(callback)
    }


    /**
     * 全局监听事件
     *
     */
    fun registerEventChangeListener(listener: Observer<List<Event>>) {
        // true registers the observer. To remove it, pass the same listener instance to
        // unregisterEventChangeListener, which calls this with false.
        subscribeObserver.observeEventChanged(listener, true)
    }

    /**
     * 注销全局事件的监听
     *
     */
    fun unregisterEventChangeListener(listener: Observer<List<Event>>) {
        subscribeObserver.observeEventChanged(listener, false)
    }
}
