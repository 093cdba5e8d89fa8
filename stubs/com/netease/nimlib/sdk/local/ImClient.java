// Local replacement of the IM SDK's client side (the SDK is not served): the one login of this process on the
// in-memory server (ImServer), answering every SDK service the app asks NIMClient for. Results and failures
// (V2NIMError) come on the main thread.
package com.netease.nimlib.sdk.local;

import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationResult;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberQueryOption;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberListResult;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers the SDK's V2 login, message, setting, user and team services, plus the friend notify
 * check, straight from ImServer's memory with no network, so every request succeeds or fails at
 * once.
 */
public class ImClient implements V2NIMLoginService, V2NIMMessageService, V2NIMSettingService, V2NIMUserService,
        V2NIMTeamService, FriendService {
    private final ImServer server;
    volatile String account;
    private final List<V2NIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<V2NIMLoginListener> loginListeners = new CopyOnWriteArrayList<>();

    ImClient(ImServer server) { this.server = server; }

    private static <T> void ok(V2NIMSuccessCallback<T> cb, T data) {
        if (cb != null) ImServer.onMain(() -> cb.onSuccess(data));
    }

    private static void fail(V2NIMFailureCallback cb, int code, String desc) {
        if (cb != null) ImServer.onMain(() -> cb.onFailure(new V2NIMError(code, desc)));
    }

    private boolean loggedOut(V2NIMFailureCallback failure) {
        if (account != null) return false;
        fail(failure, ImServer.ERR_NOT_LOGGED_IN, "未登录");
        return true;
    }

    /** Hands a message another account sent to the listeners, when it concerns the logged-in account. */
    void deliver(V2NIMMessage message) {
        String me = account;
        if (me == null || me.equals(message.getSenderId()) || !server.visibleTo(message, me)) return;
        final List<V2NIMMessage> batch = Collections.singletonList(message);
        ImServer.onMain(() -> {
            for (V2NIMMessageListener l : messageListeners) l.onReceiveMessages(batch);
        });
    }

    // ---- login ----

    @Override
    public void login(String accountId, String token, V2NIMLoginOption loginOption, V2NIMSuccessCallback<Void> success,
                      V2NIMFailureCallback failure) {
        String expected;
        synchronized (server) { expected = server.tokens.get(accountId); }
        if (expected == null || !expected.equals(token)) {
            final V2NIMError error = new V2NIMError(ImServer.ERR_INVALID_TOKEN, "账号或凭证无效");
            fail(failure, error.getCode(), error.getDesc());
            ImServer.onMain(() -> {
                for (V2NIMLoginListener l : loginListeners) l.onLoginFailed(error);
            });
            return;
        }
        // Login succeeds at once on a matching token, and listeners get only LOGINED, with no
        // LOGINING status before it as the SDK reports.
        account = accountId;
        ImServer.onMain(() -> {
            for (V2NIMLoginListener l : loginListeners) l.onLoginStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED);
        });
        ok(success, null);
    }

    @Override
    public void logout(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (loggedOut(failure)) return;
        account = null;
        ImServer.onMain(() -> {
            for (V2NIMLoginListener l : loginListeners) l.onLoginStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT);
        });
        ok(success, null);
    }

    @Override
    public String getLoginUser() { return account; }

    @Override
    public V2NIMLoginStatus getLoginStatus() {
        return account == null ? V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT : V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED;
    }

    @Override
    public void addLoginListener(V2NIMLoginListener listener) { loginListeners.add(listener); }

    @Override
    public void removeLoginListener(V2NIMLoginListener listener) { loginListeners.remove(listener); }

    // ---- messages ----

    @Override
    public void sendMessage(V2NIMMessage message, String conversationId, V2NIMSendMessageParams params,
                            V2NIMSuccessCallback<V2NIMSendMessageResult> success, V2NIMFailureCallback failure,
                            V2NIMProgressCallback progress) {
        if (loggedOut(failure)) return;
        if (conversationId == null) {
            fail(failure, ImServer.ERR_PARAMETER, "缺少会话");
            return;
        }
        V2NIMError error = server.store(account, V2NIMConversationIdUtil.conversationType(conversationId),
                V2NIMConversationIdUtil.conversationTargetId(conversationId), message,
                params == null ? null : params.getPushConfig());
        if (error != null) {
            fail(failure, error.getCode(), error.getDesc());
            return;
        }
        // Progress is reported once at 100, and onSendMessage fires once, after storing, with the
        // message already succeeded, rather than also while it is still sending.
        if (progress != null) ImServer.onMain(() -> progress.onProgress(100));
        ImServer.onMain(() -> {
            for (V2NIMMessageListener l : messageListeners) l.onSendMessage(message);
        });
        ok(success, new V2NIMSendMessageResult(message));
    }

    /**
     * Messages of the conversation within [beginTime, endTime] (0 = open), after the anchor in the query's
     * direction (DESC: newest first, older than the anchor; ASC: oldest first, newer than it), at most limit.
     * In strict mode an anchor outside the time range is refused.
     */
    @Override
    public void getMessageList(V2NIMMessageListOption option, V2NIMSuccessCallback<List<V2NIMMessage>> success,
                               V2NIMFailureCallback failure) {
        if (loggedOut(failure)) return;
        if (option == null || option.getConversationId() == null || option.getLimit() <= 0 || option.getLimit() > 100
                || (option.getEndTime() > 0 && option.getBeginTime() > option.getEndTime())) {
            fail(failure, ImServer.ERR_PARAMETER, "参数无效");
            return;
        }
        String me = account;
        String target = V2NIMConversationIdUtil.conversationTargetId(option.getConversationId());
        V2NIMConversationType type = V2NIMConversationIdUtil.conversationType(option.getConversationId());
        long begin = option.getBeginTime();
        long end = option.getEndTime() > 0 ? option.getEndTime() : Long.MAX_VALUE;
        V2NIMMessage anchor = option.getAnchorMessage();
        if (anchor != null && option.isStrictMode() && (anchor.getCreateTime() < begin || anchor.getCreateTime() > end)) {
            fail(failure, ImServer.ERR_PARAMETER, "锚点消息不在时间范围内");
            return;
        }
        boolean asc = option.getDirection() == V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_ASC;
        List<V2NIMMessage> inRange = new ArrayList<>();
        for (V2NIMMessage m : server.messagesSnapshot()) {
            if (m.getConversationType() != type || !server.visibleTo(m, me)) continue;
            boolean same = type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                    ? target.equals(m.getReceiverId())
                    : (me.equals(m.getSenderId()) && target.equals(m.getReceiverId()))
                    || (target.equals(m.getSenderId()) && me.equals(m.getReceiverId()));
            if (!same || m.getCreateTime() < begin || m.getCreateTime() > end) continue;
            if (anchor != null && (asc ? m.getCreateTime() <= anchor.getCreateTime() : m.getCreateTime() >= anchor.getCreateTime())) continue;
            inRange.add(m);
        }
        if (!asc) Collections.reverse(inRange);
        ok(success, new ArrayList<>(inRange.subList(0, Math.min(option.getLimit(), inRange.size()))));
    }

    @Override
    public void getMessageListByIds(List<String> messageClientIds, V2NIMSuccessCallback<List<V2NIMMessage>> success,
                                    V2NIMFailureCallback failure) {
        if (loggedOut(failure)) return;
        if (messageClientIds == null || messageClientIds.isEmpty()) {
            fail(failure, ImServer.ERR_PARAMETER, "缺少消息");
            return;
        }
        List<V2NIMMessage> found = new ArrayList<>();
        for (V2NIMMessage m : server.messagesSnapshot()) {
            if (messageClientIds.contains(m.getMessageClientId()) && server.visibleTo(m, account)) found.add(m);
        }
        ok(success, found);
    }

    @Override
    public void addMessageListener(V2NIMMessageListener listener) { messageListeners.add(listener); }

    @Override
    public void removeMessageListener(V2NIMMessageListener listener) { messageListeners.remove(listener); }

    // ---- conversations ----

    /**
     * The logged-in account's conversations (one per peer or team it has messages with), the most recently
     * active first, from [offset] on, at most [limit]; the result's offset is where the next page starts.
     */
    public void getConversationList(long offset, int limit, V2NIMSuccessCallback<V2NIMConversationResult> success,
                                    V2NIMFailureCallback failure) {
        if (loggedOut(failure)) return;
        if (offset < 0 || limit <= 0) {
            fail(failure, ImServer.ERR_PARAMETER, "分页参数无效");
            return;
        }
        String me = account;
        // Conversations exist here only as derived from stored messages, so a conversation with no
        // message visible to this account never appears in a page.
        LinkedHashMap<String, V2NIMMessage> last = new LinkedHashMap<>();
        List<V2NIMMessage> all = server.messagesSnapshot();
        for (int i = all.size() - 1; i >= 0; i--) {
            V2NIMMessage m = all.get(i);
            if (!server.visibleTo(m, me)) continue;
            String id = m.getConversationId();
            if (!last.containsKey(id)) last.put(id, m);
        }
        List<V2NIMConversation> page = new ArrayList<>();
        int index = 0;
        synchronized (server) {
            for (V2NIMMessage m : last.values()) {
                if (index++ < offset) continue;
                if (page.size() == limit) break;
                String target = V2NIMConversationIdUtil.conversationTargetId(m.getConversationId());
                String name = target;
                String avatar = null;
                if (m.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
                    ImServer.Team team = server.teams.get(target);
                    if (team != null) {
                        name = team.name;
                        avatar = team.avatar;
                    }
                } else {
                    V2NIMUser user = server.users.get(target);
                    if (user != null) {
                        name = user.getName();
                        avatar = user.getAvatar();
                    }
                }
                page.add(new V2NIMConversation(m.getConversationId(), m.getConversationType(), name, avatar, m));
            }
        }
        long next = offset + page.size();
        ok(success, new V2NIMConversationResult(next, next >= last.size(), page));
    }

    /** When the logged-in account last read each conversation (millis), keyed "account|conversationId". */
    private final java.util.Map<String, Long> readTimes = new java.util.concurrent.ConcurrentHashMap<>();

    /** Messages of the given conversations that other accounts sent after the logged-in account last read them. */
    public void getUnreadCountByIds(List<String> conversationIds, V2NIMSuccessCallback<Integer> success,
                                    V2NIMFailureCallback failure) {
        if (loggedOut(failure)) return;
        String me = account;
        int count = 0;
        // The unread count is recomputed from all stored messages and readTimes on every call; no
        // per-conversation count is kept.
        for (V2NIMMessage m : server.messagesSnapshot()) {
            String id = m.getConversationId();
            if (!conversationIds.contains(id) || me.equals(m.getSenderId()) || !server.visibleTo(m, me)) continue;
            Long read = readTimes.get(me + "|" + id);
            if (read == null || m.getCreateTime() > read) count++;
        }
        ok(success, count);
    }

    /** Marks the given conversations read up to now. */
    public void clearUnreadCountByIds(List<String> conversationIds,
                                      V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> success,
                                      V2NIMFailureCallback failure) {
        if (loggedOut(failure)) return;
        long now = server.nextTime();
        for (String id : conversationIds) readTimes.put(account + "|" + id, now);
        ok(success, new ArrayList<>());
    }

    // ---- settings ----

    @Override
    public V2NIMP2PMessageMuteMode getP2PMessageMuteMode(String accountId) {
        String me = account;
        if (me == null) return V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_OFF;
        synchronized (server) {
            return server.mutedSet(server.p2pMuted, me).contains(accountId)
                    ? V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON : V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_OFF;
        }
    }

    @Override
    public void setP2PMessageMuteMode(String accountId, V2NIMP2PMessageMuteMode muteMode,
                                      V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (loggedOut(failure)) return;
        synchronized (server) {
            if (!server.users.containsKey(accountId)) {
                fail(failure, ImServer.ERR_ACCOUNT_NOT_EXIST, "账号不存在：" + accountId);
                return;
            }
            if (muteMode == V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON) server.mutedSet(server.p2pMuted, account).add(accountId);
            else server.mutedSet(server.p2pMuted, account).remove(accountId);
        }
        ok(success, null);
    }

    @Override
    public V2NIMTeamMessageMuteMode getTeamMessageMuteMode(String teamId, V2NIMTeamType teamType) {
        String me = account;
        if (me == null) return V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF;
        synchronized (server) {
            return server.mutedSet(server.teamMuted, me).contains(teamId)
                    ? V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_ON : V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF;
        }
    }

    @Override
    public void setTeamMessageMuteMode(String teamId, V2NIMTeamType teamType, V2NIMTeamMessageMuteMode muteMode,
                                       V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (loggedOut(failure)) return;
        synchronized (server) {
            ImServer.Team team = server.teams.get(teamId);
            if (team == null || !team.members.containsKey(account)) {
                fail(failure, team == null ? ImServer.ERR_TEAM_NOT_EXIST : ImServer.ERR_NOT_TEAM_MEMBER, "无法设置群免打扰：" + teamId);
                return;
            }
            if (muteMode == V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_ON) server.mutedSet(server.teamMuted, account).add(teamId);
            else server.mutedSet(server.teamMuted, account).remove(teamId);
        }
        ok(success, null);
    }

    @Override
    public boolean isNeedMessageNotify(String accountId) {
        return getP2PMessageMuteMode(accountId) == V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_OFF;
    }

    // ---- users ----

    @Override
    public void getUserList(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success, V2NIMFailureCallback failure) {
        if (loggedOut(failure)) return;
        if (accountIds == null || accountIds.isEmpty()) {
            fail(failure, ImServer.ERR_PARAMETER, "缺少账号");
            return;
        }
        List<V2NIMUser> found = new ArrayList<>();
        synchronized (server) {
            for (String id : accountIds) {
                V2NIMUser u = server.users.get(id);
                if (u != null) found.add(new V2NIMUser(u.getAccountId(), u.getName(), u.getAvatar()));
            }
        }
        ok(success, found);
    }

    /** The user as the client's local store holds it (no server round trip), or null. */
    public V2NIMUser getCachedUser(String accountId) {
        // This reads ImServer's current user, so there is no local copy that could lag behind the
        // cloud one.
        synchronized (server) {
            V2NIMUser u = server.users.get(accountId);
            return u == null ? null : new V2NIMUser(u.getAccountId(), u.getName(), u.getAvatar());
        }
    }

    @Override
    public void getUserListFromCloud(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success, V2NIMFailureCallback failure) {
        // There is no cloud fetch here: this gives exactly what getUserList gives, read from
        // ImServer.
        getUserList(accountIds, success, failure);
    }

    // ---- teams ----

    private ImServer.Team team(String teamId, V2NIMFailureCallback failure) {
        ImServer.Team team = server.teams.get(teamId);
        if (team == null) fail(failure, ImServer.ERR_TEAM_NOT_EXIST, "群不存在：" + teamId);
        return team;
    }

    @Override
    public void getTeamInfo(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<V2NIMTeam> success, V2NIMFailureCallback failure) {
        if (loggedOut(failure)) return;
        V2NIMTeam model;
        synchronized (server) {
            ImServer.Team team = team(teamId, failure);
            if (team == null) return;
            model = team.toModel();
        }
        ok(success, model);
    }

    @Override
    public void getTeamMemberList(String teamId, V2NIMTeamType teamType, V2NIMTeamMemberQueryOption option,
                                  V2NIMSuccessCallback<V2NIMTeamMemberListResult> success, V2NIMFailureCallback failure) {
        if (loggedOut(failure)) return;
        V2NIMTeamMemberQueryOption query = option != null ? option : new V2NIMTeamMemberQueryOption();
        List<V2NIMTeamMember> matching = new ArrayList<>();
        synchronized (server) {
            ImServer.Team team = team(teamId, failure);
            if (team == null) return;
            if (!team.members.containsKey(account)) {
                fail(failure, ImServer.ERR_NOT_TEAM_MEMBER, "你不是群成员");
                return;
            }
            for (V2NIMTeamMember m : team.members.values()) {
                V2NIMTeamMemberRole role = m.getMemberRole();
                boolean manager = role != V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_NORMAL;
                if (query.getRoleQueryType() == V2NIMTeamMemberRoleQueryType.V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_NORMAL && manager) continue;
                if (query.getRoleQueryType() == V2NIMTeamMemberRoleQueryType.V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_MANAGER && !manager) continue;
                matching.add(m);
            }
        }
        int from;
        try {
            // The page token here is the decimal index of the next matching member, e.g. "50"
            // after a first page of 50, and any other non-empty text fails with ERR_PARAMETER.
            from = query.getNextToken() == null || query.getNextToken().isEmpty() ? 0 : Integer.parseInt(query.getNextToken());
        } catch (NumberFormatException e) {
            fail(failure, ImServer.ERR_PARAMETER, "分页标记无效");
            return;
        }
        int to = Math.min(matching.size(), from + Math.max(1, query.getLimit()));
        boolean finished = to >= matching.size();
        ok(success, new V2NIMTeamMemberListResult(finished, finished ? "" : String.valueOf(to),
                new ArrayList<>(matching.subList(Math.min(from, to), to))));
    }

    @Override
    public void kickMember(String teamId, V2NIMTeamType teamType, List<String> memberAccountIds,
                           V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (loggedOut(failure)) return;
        synchronized (server) {
            ImServer.Team team = team(teamId, failure);
            if (team == null) return;
            // Only the owner may remove members here, while the SDK also lets managers remove
            // normal members, and no team notification message is stored for the removal.
            if (!account.equals(team.owner)) {
                fail(failure, ImServer.ERR_NO_PERMISSION, "只有群主可以移除成员");
                return;
            }
            if (memberAccountIds == null || memberAccountIds.isEmpty() || memberAccountIds.contains(team.owner)) {
                fail(failure, ImServer.ERR_PARAMETER, "成员无效");
                return;
            }
            for (String id : memberAccountIds) team.members.remove(id);
        }
        ok(success, null);
    }

    @Override
    public void leaveTeam(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (loggedOut(failure)) return;
        synchronized (server) {
            ImServer.Team team = team(teamId, failure);
            if (team == null) return;
            if (account.equals(team.owner)) {
                fail(failure, ImServer.ERR_OWNER_CANNOT_LEAVE, "群主不能退出群");
                return;
            }
            if (team.members.remove(account) == null) {
                fail(failure, ImServer.ERR_NOT_TEAM_MEMBER, "你不是群成员");
                return;
            }
        }
        ok(success, null);
    }
}
