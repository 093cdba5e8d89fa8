// Compile stand-in for the IM SDK's friend update parameters (the SDK is not served; the local IM server keeps no friends).
package com.netease.nimlib.sdk.v2.friend.param;

public class V2NIMFriendSetParams {
    String alias;

    public static class V2NIMFriendSetParamsBuilder {
        private final V2NIMFriendSetParams params = new V2NIMFriendSetParams();

        public static V2NIMFriendSetParamsBuilder builder() { return new V2NIMFriendSetParamsBuilder(); }

        public V2NIMFriendSetParamsBuilder withAlias(String alias) { params.alias = alias; return this; }

        public V2NIMFriendSetParams build() { return params; }
    }
}
