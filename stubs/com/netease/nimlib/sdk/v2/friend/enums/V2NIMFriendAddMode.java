// Compile stand-in for the IM SDK's friend add mode (the SDK is not served; the local IM server keeps no friends).
package com.netease.nimlib.sdk.v2.friend.enums;

public enum V2NIMFriendAddMode {
    V2NIM_FRIEND_MODE_TYPE_ADD,
    V2NIM_FRIEND_MODE_TYPE_APPLY
}
