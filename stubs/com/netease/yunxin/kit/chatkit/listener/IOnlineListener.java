// Compile stand-in for the chat kit's online-state listener (the kit is not served).
package com.netease.yunxin.kit.chatkit.listener;

import com.netease.nimlib.sdk.event.model.Event;

import java.util.List;

public interface IOnlineListener {
    void onOnlineStateChange(List<Event> events);
}
