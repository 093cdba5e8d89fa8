/*
 * Static accessors for per-account settings kept in SharedPreferences, in a file named from the
 * app key and the account. The long values (the conversation sync cursor and the clear-all, p2p,
 * team and super-team versions) go through getLong and putLong, which always target the current
 * session account's file via getDefaultPrefs. A key that has never been written reads as 0, so
 * callers see 0 before the first write.
 */
package com.netease.nimlib.v2.preference;

import android.content.SharedPreferences;

import com.netease.nimlib.SdkConfig;
import com.netease.nimlib.UserSession;

public class StoragePrefs {

    public static long getSyncConversationCursor() {
        return getLong("sync_conversation_cursor");
    }

    public static void setSyncConversationCursor(long value) {
        putLong("sync_conversation_cursor", value);
    }

    public static long getConversationClearAllVersion() {
        return getLong("conversation_clear_all_version");
    }

    public static void setConversationClearAllVersion(long version) {
        putLong("conversation_clear_all_version", version);
    }

    public static long getConversationClearP2pVersion() {
        return getLong("conversation_clear_p2p_version");
    }

    public static void setConversationClearP2pVersion(long version) {
        putLong("conversation_clear_p2p_version", version);
    }

    public static long getConversationClearTeamVersion() {
        return getLong("conversation_clear_team_version");
    }

    public static void setConversationClearTeamVersion(long version) {
        putLong("conversation_clear_team_version", version);
    }

    public static long getConversationClearSuperTeamVersion() {
        return getLong("conversation_clear_super_team_version");
    }

    public static void setConversationClearSuperTeamVersion(long version) {
        putLong("conversation_clear_super_team_version", version);
    }

    /**
     * Reads from the current session account's file and defaults to false.
     */
    public static boolean isSqlcipherReset() {
        return getBoolean("sqlcipher_reset", false);
    }

    /**
     * Writes to the named account's file rather than the session's, so isSqlcipherReset sees the
     * flag only while that account is the session account.
     */
    public static void setSqlcipherReset(String accountId, boolean reset) {
        SharedPreferences sharedPrefs = getPrefs(accountId);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean("sqlcipher_reset", reset);
        editor.apply();
    }

    private static boolean getBoolean(String key, boolean def) {
        return getDefaultPrefs().getBoolean(key, def);
    }

    private static long getLong(String key) {
        return getDefaultPrefs().getLong(key, 0);
    }

    private static void putLong(String key, long value) {
        SharedPreferences sharedPrefs = getDefaultPrefs();
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putLong(key, value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // later getLong in this process already sees the value.
        editor.apply();
    }

    public static SharedPreferences getPrefs(String accountId) {
        // Example: app key k and account a give the file V2NIMSDK_Config_k_a.
        String fileName = "V2NIMSDK_Config_" + SdkConfig.getAppKey() + '_' + accountId;
        return SdkConfig.getContext().getSharedPreferences(fileName, 0);
    }

    public static SharedPreferences getDefaultPrefs() {
        // The account is resolved on every call, so after an account switch all reads and writes
        // move to the new account's file.
        return getPrefs(UserSession.getAccount());
    }
}
