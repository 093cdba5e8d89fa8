// Replacement of the IM SDK's (V1) friend service (the SDK is not served): whether messages from an account notify,
// which is the logged-in account's P2P mute setting on the in-memory server.
package com.netease.nimlib.sdk.friend;

/**
 * Only the notify check is here; the SDK's FriendService also manages friends.
 */
public interface FriendService {
    boolean isNeedMessageNotify(String account);
}
