// Compile stand-in for the IM SDK's friend request page option (the SDK is not served; the local IM server keeps no friends).
package com.netease.nimlib.sdk.v2.friend.option;

public class V2NIMFriendAddApplicationQueryOption {
    long offset;
    int limit;

    public static class V2NIMFriendAddApplicationQueryOptionBuilder {
        private final V2NIMFriendAddApplicationQueryOption option = new V2NIMFriendAddApplicationQueryOption();

        public static V2NIMFriendAddApplicationQueryOptionBuilder builder() { return new V2NIMFriendAddApplicationQueryOptionBuilder(); }

        public V2NIMFriendAddApplicationQueryOptionBuilder withOffset(long offset) { option.offset = offset; return this; }

        public V2NIMFriendAddApplicationQueryOptionBuilder withLimit(int limit) { option.limit = limit; return this; }

        public V2NIMFriendAddApplicationQueryOption build() { return option; }
    }
}
