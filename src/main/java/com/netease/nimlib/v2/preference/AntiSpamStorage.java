/*
 * Persists one anti-spam config per account as a JSON string in a private SharedPreferences file
 * whose name is a fixed prefix plus the account id. loadConfig reads and parses that string, and
 * it writes defaults back when the string is absent or cannot be parsed. saveConfig serializes the
 * same three fields under the same key, so whatever it stores, loadConfig can read back.
 */
package com.netease.nimlib.v2.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.nimlib.antispam.AntiSpamConfig;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class AntiSpamStorage {

    private final String accountId;

    private final SharedPreferences prefs;

    public AntiSpamStorage(Context context, String accountId) {
        this.accountId = accountId;
        // Mode 0 is Context.MODE_PRIVATE; a null account id becomes the text null in the file
        // name.
        prefs = context.getSharedPreferences("NIMSDK_Config_UI" + this.accountId, 0);
    }

    @NonNull
    public AntiSpamConfig loadConfig() {
        AntiSpamConfig config = new AntiSpamConfig();
        String content = getString("k_client_antispam");
        // When nothing is stored yet, the defaults are written so that later loads find a value.
        if (TextUtils.isEmpty(content)) {
            saveConfig(config);
            return config;
        }
        try {
            JSONObject object = new JSONObject(content);
            // Missing fields fall back to optInt's 0 and optString's empty string rather than
            // throwing.
            config.setVersion(object.optInt("version"));
            config.setMd5(object.optString("md5"));
            config.setUrl(object.optString("url"));
        } catch (Exception e) {
            e.printStackTrace();
            // Stored text that cannot be parsed is overwritten by re-saving this config.
            saveConfig(config);
        }
        return config;
    }

    public void saveConfig(AntiSpamConfig config) {
        if (config == null) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("version", config.getVersion());
            object.put("md5", config.getMd5());
            object.put("url", config.getUrl());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putString("k_client_antispam", object.toString());
    }

    private void putString(String key, String value) {
        SharedPreferences sharedPrefs = getPrefs();
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private String getString(String key) {
        return getPrefs().getString(key, null);
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }
}
