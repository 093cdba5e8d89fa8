// Compile stand-in for the IM SDK's event subscription service (the SDK is not served): the local IM client does not
// provide it, so a call through NIMClient fails.
package com.netease.nimlib.sdk.event;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;
import com.netease.nimlib.sdk.event.model.EventSubscribeResult;

import java.util.List;

/**
 * Only setters here, unlike the SDK class, which also has getters.
 */
public interface EventSubscribeService {
    void publishEvent(Event event);

    InvocationFuture<List<String>> subscribeEvent(EventSubscribeRequest request);

    InvocationFuture<List<String>> unSubscribeEvent(EventSubscribeRequest request);

    InvocationFuture<List<EventSubscribeResult>> querySubscribeEvent(EventSubscribeRequest request);

    InvocationFuture<Void> batchUnSubscribeEvent(EventSubscribeRequest request);
}
