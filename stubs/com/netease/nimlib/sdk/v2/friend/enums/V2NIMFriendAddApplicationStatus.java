// Compile stand-in for the IM SDK's friend request status (the SDK is not served; the local IM server keeps no friends).
package com.netease.nimlib.sdk.v2.friend.enums;

public enum V2NIMFriendAddApplicationStatus {
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT,
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED,
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED,
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_EXPIRED
}
