// Replacement of the IM SDK's friend listener (the SDK is not served).
package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendDeletionType;

public interface V2NIMFriendListener {
    void onFriendAddApplication(V2NIMFriendAddApplication application);
    void onFriendAddRejected(V2NIMFriendAddApplication application);
    void onFriendAdded(V2NIMFriend friend);
    void onFriendDeleted(String accountId, V2NIMFriendDeletionType type);
    void onFriendInfoChanged(V2NIMFriend friend);
}
