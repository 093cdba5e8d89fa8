// Replacement of the IM SDK's user (the SDK is not served): account id, name, avatar.
package com.netease.nimlib.sdk.v2.user;

/**
 * Unlike the SDK's user, no signature, email, gender or extension is kept.
 */
public class V2NIMUser {
    private final String accountId;
    private String name;
    private String avatar;

    public V2NIMUser(String accountId, String name, String avatar) {
        this.accountId = accountId;
        this.name = name;
        this.avatar = avatar;
    }

    public String getAccountId() { return accountId; }
    public String getName() { return name; }
    public String getAvatar() { return avatar; }
    public void setName(String name) { this.name = name; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
}
