// Compile stand-in for the IM SDK's friend add parameters (the SDK is not served; the local IM server keeps no friends).
package com.netease.nimlib.sdk.v2.friend.param;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddMode;

public class V2NIMFriendAddParams {
    V2NIMFriendAddMode addMode;
    String postscript;

    public static class V2NIMFriendAddParamsBuilder {
        private final V2NIMFriendAddParams params = new V2NIMFriendAddParams();

        public static V2NIMFriendAddParamsBuilder builder(V2NIMFriendAddMode addMode) {
            V2NIMFriendAddParamsBuilder builder = new V2NIMFriendAddParamsBuilder();
            builder.params.addMode = addMode;
            return builder;
        }

        public V2NIMFriendAddParamsBuilder withPostscript(String postscript) { params.postscript = postscript; return this; }

        public V2NIMFriendAddParams build() { return params; }
    }
}
