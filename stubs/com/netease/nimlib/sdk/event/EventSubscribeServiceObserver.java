// Compile stand-in for the IM SDK's event observer service (the SDK is not served): the local IM client does not
// provide it, so a call through NIMClient fails.
package com.netease.nimlib.sdk.event;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.event.model.Event;

import java.util.List;

public interface EventSubscribeServiceObserver {
    void observeEventChanged(Observer<List<Event>> observer, boolean register);
}
