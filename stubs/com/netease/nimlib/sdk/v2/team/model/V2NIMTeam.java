// Replacement of the IM SDK's team (the SDK is not served): id, type, name, avatar, announcement, owner, size and
// the server extension (JSON the app's server keeps with the team, e.g. its circle's "group_id").
package com.netease.nimlib.sdk.v2.team.model;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

/**
 * Only these fields, unlike the SDK's team, which also carries an intro, member limit, join mode
 * and creation time.
 */
public class V2NIMTeam {
    private final String teamId;
    private final V2NIMTeamType teamType;
    private String name;
    private String avatar;
    private String announcement;
    private String ownerAccountId;
    private int memberCount;
    private String serverExtension;

    public V2NIMTeam(String teamId, V2NIMTeamType teamType, String name, String avatar, String announcement,
                     String ownerAccountId, int memberCount, String serverExtension) {
        this.teamId = teamId;
        this.teamType = teamType;
        this.name = name;
        this.avatar = avatar;
        this.announcement = announcement;
        this.ownerAccountId = ownerAccountId;
        this.memberCount = memberCount;
        this.serverExtension = serverExtension;
    }

    public String getTeamId() { return teamId; }
    public V2NIMTeamType getTeamType() { return teamType; }
    public String getName() { return name; }
    public String getAvatar() { return avatar; }
    public String getAnnouncement() { return announcement; }
    public String getOwnerAccountId() { return ownerAccountId; }
    public int getMemberCount() { return memberCount; }
    public String getServerExtension() { return serverExtension; }
}
