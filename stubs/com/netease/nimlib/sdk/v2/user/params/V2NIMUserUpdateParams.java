// Replacement of the IM SDK's own-profile update (the SDK is not served): the fields to change; null keeps one.
package com.netease.nimlib.sdk.v2.user.params;

/**
 * Only name and avatar, unlike the SDK's fuller profile fields.
 */
public class V2NIMUserUpdateParams {
    private String name;
    private String avatar;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
}
