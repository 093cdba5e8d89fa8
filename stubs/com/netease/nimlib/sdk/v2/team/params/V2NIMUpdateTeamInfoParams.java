// Replacement of the IM SDK's team-info update (the SDK is not served): the fields a team update changes (null = unchanged).
package com.netease.nimlib.sdk.v2.team.params;

/**
 * Only three fields, unlike the SDK's parameters, which update more team settings.
 */
public class V2NIMUpdateTeamInfoParams {
    private String name;
    private String avatar;
    private String announcement;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getAnnouncement() { return announcement; }
    public void setAnnouncement(String announcement) { this.announcement = announcement; }
}
