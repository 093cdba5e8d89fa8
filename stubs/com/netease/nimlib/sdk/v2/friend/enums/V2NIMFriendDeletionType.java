// Replacement of the IM SDK's friend deletion kind (the SDK is not served): by oneself or by the friend.
package com.netease.nimlib.sdk.v2.friend.enums;

public enum V2NIMFriendDeletionType {
    V2NIM_FRIEND_DELETION_TYPE_BY_SELF,
    V2NIM_FRIEND_DELETION_TYPE_BY_FRIEND
}
