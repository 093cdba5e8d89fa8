// Local replacement of the IM server, which cannot be reached here (its SDK is not served either): an in-memory
// store of accounts, users, teams with members and roles, messages (client ids, time order) and P2P/team mute
// settings, plus the one client of this process (ImClient) that the SDK services answer from.
// Server-side calls (registerAccount, createTeam, sendAs, updateTeamInfo) stand for what the app's API
// server and other users' devices do.
package com.netease.nimlib.sdk.local;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageNotificationAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageNotificationType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateTeamInfoParams;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps all accounts, teams, messages and mute settings in this process's memory only, so
 * everything is lost with the process or on reset(), and the server-side changes made through it
 * reach only the one local ImClient.
 */
public class ImServer {
    public static final int ERR_NOT_LOGGED_IN = 191001;
    public static final int ERR_PARAMETER = 191004;
    public static final int ERR_INVALID_TOKEN = 102302;
    public static final int ERR_ACCOUNT_NOT_EXIST = 102404;
    public static final int ERR_TEAM_NOT_EXIST = 109404;
    public static final int ERR_NOT_TEAM_MEMBER = 109313;
    public static final int ERR_NO_PERMISSION = 109432;
    /** The team owner cannot leave the team (ChatTeamSettingActivity checks this code). */
    public static final int ERR_OWNER_CANNOT_LEAVE = 109307;

    private static ImServer instance = new ImServer();

    public static synchronized ImServer get() { return instance; }

    /** A fresh server (tests start from an empty one). */
    public static synchronized void reset() { instance = new ImServer(); }

    static final class Team {
        final String id;
        String name;
        String avatar;
        String announcement;
        String owner;
        String serverExtension;
        final LinkedHashMap<String, V2NIMTeamMember> members = new LinkedHashMap<>();

        Team(String id) { this.id = id; }

        V2NIMTeam toModel() {
            // Every team here is a normal team, since no super team can be created.
            return new V2NIMTeam(id, V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL, name, avatar, announcement, owner, members.size(), serverExtension);
        }
    }

    final Map<String, String> tokens = new HashMap<>();
    final Map<String, V2NIMUser> users = new LinkedHashMap<>();
    final Map<String, Team> teams = new LinkedHashMap<>();
    /** All messages in time order. */
    final List<V2NIMMessage> messages = new ArrayList<>();
    final Map<String, Set<String>> p2pMuted = new HashMap<>();
    final Map<String, Set<String>> teamMuted = new HashMap<>();
    private long lastTime;
    private long serverIdSeq;

    public final ImClient client = new ImClient(this);

    /** The account logged in on this process's client, or null. */
    public String currentAccount() { return client.account; }

    // ---- server side ----

    /** Creates or updates an account and issues it a new login token. */
    /** The account's login token: the one it has, or a new one when it is not yet registered. */
    public synchronized String tokenFor(String accountId, String name) {
        String token = tokens.get(accountId);
        return token != null ? token : registerAccount(accountId, name, null);
    }

    public synchronized String registerAccount(String accountId, String name, String avatar) {
        V2NIMUser user = users.get(accountId);
        if (user == null) {
            users.put(accountId, new V2NIMUser(accountId, name, avatar));
        } else {
            user.setName(name);
            user.setAvatar(avatar);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(accountId, token);
        return token;
    }

    public synchronized void createTeam(String teamId, String name, String avatar, String owner, List<String> members) {
        createTeam(teamId, name, avatar, owner, members, null);
    }

    /** A team with the server extension the app's server keeps with it (e.g. {"group_id":"g1"} for a circle's team). */
    public synchronized void createTeam(String teamId, String name, String avatar, String owner, List<String> members,
                                        String serverExtension) {
        Team team = new Team(teamId);
        team.serverExtension = serverExtension;
        team.name = name;
        team.avatar = avatar;
        team.owner = owner;
        long now = nextTime();
        team.members.put(owner, new V2NIMTeamMember(teamId, V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL, owner,
                V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_OWNER, now));
        for (String m : members) {
            if (!team.members.containsKey(m)) {
                team.members.put(m, new V2NIMTeamMember(teamId, V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL, m,
                        V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_NORMAL, now));
            }
        }
        teams.put(teamId, team);
    }

    /**
     * Another account (on its own device) sends a message: it is stored and, when the logged-in account of this
     * process is the receiver or a member of the team, delivered to it.
     */
    public V2NIMMessage sendAs(String senderId, V2NIMConversationType type, String targetId, V2NIMMessage message,
                               String pushPayload) {
        V2NIMMessagePushConfig push = pushPayload == null ? null
                : V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder().withPayload(pushPayload).build();
        V2NIMError error = store(senderId, type, targetId, message, push);
        if (error != null) throw new IllegalArgumentException(error.toString());
        client.deliver(message);
        return message;
    }

    /** The owner changes the team's name and announcement (null: unchanged); the members get a team notification message. */
    public void updateTeamInfo(String teamId, String name, String announcement) {
        Team team;
        synchronized (this) {
            team = teams.get(teamId);
            if (team == null) throw new IllegalArgumentException("no team " + teamId);
            if (name != null) team.name = name;
            if (announcement != null) team.announcement = announcement;
        }
        final V2NIMUpdateTeamInfoParams update = new V2NIMUpdateTeamInfoParams();
        update.setName(name);
        update.setAnnouncement(announcement);
        V2NIMMessage notification = new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION, null,
                new V2NIMMessageNotificationAttachment() {
                    @Override public V2NIMMessageNotificationType getType() {
                        return V2NIMMessageNotificationType.V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_UPDATE_TINFO;
                    }
                    @Override public V2NIMUpdateTeamInfoParams getUpdatedTeamInfo() { return update; }
                    @Override public String getRaw() {
                        return "{" + (name != null ? "\"name\":\"" + name + "\"," : "") + "\"announcement\":\"" + announcement + "\"}";
                    }
                });
        sendAs(team.owner, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM, teamId, notification, null);
    }

    public synchronized List<V2NIMMessage> allMessages() { return new ArrayList<>(messages); }

    // ---- shared by the client ----

    synchronized long nextTime() {
        long now = System.currentTimeMillis();
        lastTime = Math.max(now, lastTime + 1);
        return lastTime;
    }

    /** Checks the target, then stores the message with its ids and time; returns an error or null. */
    synchronized V2NIMError store(String senderId, V2NIMConversationType type, String targetId, V2NIMMessage message,
                                  V2NIMMessagePushConfig push) {
        if (message == null || targetId == null || targetId.isEmpty()) {
            return new V2NIMError(ERR_PARAMETER, "缺少消息或接收方");
        }
        if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            if (!users.containsKey(targetId)) return new V2NIMError(ERR_ACCOUNT_NOT_EXIST, "账号不存在：" + targetId);
        } else if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            Team team = teams.get(targetId);
            if (team == null) return new V2NIMError(ERR_TEAM_NOT_EXIST, "群不存在：" + targetId);
            if (!team.members.containsKey(senderId)) return new V2NIMError(ERR_NOT_TEAM_MEMBER, "你不是群成员");
        } else {
            // Only P2P and team conversations are stored, and any other conversation type the SDK
            // has is refused with ERR_PARAMETER.
            return new V2NIMError(ERR_PARAMETER, "不支持的会话类型：" + type);
        }
        String clientId = message.getMessageClientId() != null ? message.getMessageClientId() : UUID.randomUUID().toString();
        // The server id is a per-server counter ("1", "2", ...), and the time comes from
        // nextTime(), which strictly increases, so no two stored messages share a time.
        message.stored(clientId, String.valueOf(++serverIdSeq), senderId, targetId, type, push, nextTime(),
                V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED);
        messages.add(message);
        return null;
    }

    /** Whether [account] sees [m]: sender or receiver of a P2P message, or member of the team. */
    synchronized boolean visibleTo(V2NIMMessage m, String account) {
        if (m.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            return account.equals(m.getSenderId()) || account.equals(m.getReceiverId());
        }
        Team team = teams.get(m.getReceiverId());
        return team != null && team.members.containsKey(account);
    }

    synchronized Set<String> mutedSet(Map<String, Set<String>> map, String owner) {
        Set<String> set = map.get(owner);
        if (set == null) {
            set = new HashSet<>();
            map.put(owner, set);
        }
        return set;
    }

    synchronized List<V2NIMMessage> messagesSnapshot() { return Collections.unmodifiableList(new ArrayList<>(messages)); }

    // ---- delivery on the main thread, as the SDK does ----

    private static Handler mainHandler;

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            synchronized (ImServer.class) {
                if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(r);
        }
    }
}
