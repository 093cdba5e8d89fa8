/*
 * Maps message notification kinds to integer codes and back. Ordinary team events use 0 to 10 and
 * super team events use 401 to 411. Each super team constant has a team counterpart by name, but
 * the codes are not a fixed offset apart: TEAM_APPLY_PASS is 5, while SUPER_TEAM_APPLY_PASS is 410
 * rather than 406.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.Nullable;

/**
 * 消息通知类型
 */
public enum V2NIMMessageNotificationType {

    /**
     * 群组有人被拉入群
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_INVITE(0),

    /**
     * 群组有人被踢出群（或被管理员踢出群）
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_KICK(1),

    /**
     * 群组有人主动离开群
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_LAVE(2),

    /**
     * 更新群信息
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_UPDATE_TINFO(3),

    /**
     * 解散群通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_DISMISS(4),

    /**
     * 申请成功通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_APPLY_PASS(5),

    /**
     * 群主转让通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_OWNER_TRANSFER(6),

    /**
     * 群管理员增加通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_ADD_MANAGER(7),

    /**
     * 群管理员减少通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_REMOVE_MANAGER(8),

    /**
     * 邀请接受提醒（被邀请人同意加入群通知）
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_INVITE_ACCEPT(9),

    /**
     * 群组成员禁言
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_BANNED_TEAM_MEMBER(10),

    /**
     * 超级群组有人被拉入群
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_INVITE(401),

    /**
     * 超级群组有人被踢出群
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_KICK(402),

    /**
     * 超级群组有人主动离开群
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_LAVE(403),

    /**
     * 超级群组更新群信息
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_UPDATE_TINFO(404),

    /**
     * 超级群组解散群通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_DISMISS(405),

    /**
     * 超级群主转让通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_OWNER_TRANSFER(406),

    /**
     * 超级群组新增管理员
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_ADD_MANAGER(407),

    /**
     * 超级群组去除管理员
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_REMOVE_MANAGER(408),

    /**
     * 超级群组被禁言成员
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_BANNED_TEAM_MEMBER(409),

    /**
     * 超级群审核通过通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_APPLY_PASS(410),

    /**
     * 超级群邀请接受提醒
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_INVITE_ACCEPT(411),
    /**
     * The semicolon ends the constant list, and because the constants are numbered sparsely, codes
     * 11 to 400 match nothing.
     */
    ;

    /**
     * Stores the wire code in the value field; that field is declared further down, which Java
     * allows inside an enum body.
     */
    V2NIMMessageNotificationType(int value) {
        this.value = value;
    }

    @Nullable
    public static V2NIMMessageNotificationType typeOfValue(int value) {
        // Scans all 22 constants in declaration order and returns the first one with an equal
        // code, so typeOfValue(404) gives SUPER_TEAM_UPDATE_TINFO.
        for (V2NIMMessageNotificationType type : V2NIMMessageNotificationType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Unlike the upload-state and sending-state lookups, an unknown code such as 11 or 400
        // yields null here, so callers must check the result before using it.
        return null;
    }

    /**
     * Holds the integer code that getValue returns and that typeOfValue compares against.
     */
    private final int value;

    public int getValue() {
        return value;
    }
}
