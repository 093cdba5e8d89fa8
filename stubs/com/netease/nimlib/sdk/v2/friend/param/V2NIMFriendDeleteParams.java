// Compile stand-in for the IM SDK's friend delete parameters (the SDK is not served; the local IM server keeps no friends).
package com.netease.nimlib.sdk.v2.friend.param;

public class V2NIMFriendDeleteParams {
    boolean deleteAlias;

    public static class V2NIMFriendDeleteParamsBuilder {
        private final V2NIMFriendDeleteParams params = new V2NIMFriendDeleteParams();

        public static V2NIMFriendDeleteParamsBuilder builder() { return new V2NIMFriendDeleteParamsBuilder(); }

        public V2NIMFriendDeleteParamsBuilder withDeleteAlias(boolean deleteAlias) { params.deleteAlias = deleteAlias; return this; }

        public V2NIMFriendDeleteParams build() { return params; }
    }
}
