// Compile stand-in for the IM SDK's event subscription request (the SDK is not served; the local IM server has no event subscriptions).
package com.netease.nimlib.sdk.event.model;

public class EventSubscribeRequest {
}
