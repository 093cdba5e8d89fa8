// Replacement of the IM SDK's friend model (the SDK is not served): a friend of the logged-in account.
package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public class V2NIMFriend {
    private final String accountId;
    private final String alias;

    public V2NIMFriend(String accountId, String alias) {
        this.accountId = accountId;
        this.alias = alias;
    }

    public String getAccountId() { return accountId; }
    public String getAlias() { return alias; }
    /** The local IM server keeps no friend profiles. */
    public V2NIMUser getUserProfile() { return null; }
}
