/*
 * Stores kit-wide user settings in preferences through PreferenceUtils. Several simple boolean and
 * integer switches each live under their own key, while the status bar notification configuration
 * is kept as one JSON string. saveStatusBarNotificationConfig writes the fields of
 * StatusBarNotificationConfig under the JSON keys declared below, and getStatusConfig reads the
 * same keys back into a new object, so the two must change together whenever a key is added or
 * renamed. Each simple getter returns a fixed default when nothing has been stored yet.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import android.app.Activity
import android.text.TextUtils
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.yunxin.kit.corekit.im2.utils.PreferenceUtils
import org.json.JSONObject
import kotlin.jvm.JvmStatic

object ConfigProvider {

    /**
     * Preference keys for the single settings handled by the getter and update pairs at the end of
     * this object, plus the key holding the whole notification JSON.
     */
    private const val audioPlayMode = "audio_play_mode"
    private const val statusConfig = "status_bar_notification_config"
    private const val deleteAlias = "delete_friend_alias"
    private const val ringToggle = "ring_toggle"
    private const val readStatus = "show_read_status"
    private const val toggleNotification = "toggle_notification"
    private const val vibrateToggle = "vibrate_toggle"

    /**
     * Field names inside the notification JSON. Renaming one means values saved under the old name
     * are no longer read by getStatusConfig.
     */
    private const val DOWN_TIME_BEGIN = "downTimeBegin"
    private const val DOWN_TIME_END = "downTimeEnd"
    private const val DOWN_TIME_TOGGLE = "downTimeToggle"
    private const val DOWN_TIME_ENABLE_NOTIFICATION = "downTimeEnableNotification"
    private const val RING = "ring"
    private const val VIBRATE = "vibrate"
    private const val NOTIFICATION_SMALL_ICON_ID = "notificationSmallIconId"
    private const val NOTIFICATION_SOUND = "notificationSound"
    private const val HIDE_CONTENT = "hideContent"
    private const val LEDARGB = "ledargb"
    private const val LEDONMS = "ledonms"
    private const val LEDOFFMS = "ledoffms"
    private const val TITLE_ONLY_SHOW_APP_NAME = "titleOnlyShowAppName"
    private const val NOTIFICATION_FOLD_TYPE = "notificationFoldType"
    private const val NOTIFICATION_ENTRANCE = "notificationEntrance"
    private const val NOTIFICATION_FOLDED = "notificationFolded"
    private const val NOTIFICATION_COLOR = "notificationColor"

    /**
     * 获取状态栏配置
     *
     * @return 状态栏配置
     */
    @JvmStatic
    fun getStatusConfig(): StatusBarNotificationConfig? {
        // Created before the try so that the catch can return it. A parse failure therefore gives
        // back the fields filled in up to the failing step, while a missing or empty stored string
        // gives null.
        val config = StatusBarNotificationConfig()
        val value = PreferenceUtils.getString(statusConfig, "")
        return try {
            if (TextUtils.isEmpty(value)) {
                null
            } else {
                // The !! is backed by the emptiness check above. The opt reads fall back to an
                // empty string, false or 0 when a key is missing.
                with(JSONObject(value!!)) {
                    config.downTimeBegin = optString(DOWN_TIME_BEGIN)
                    config.downTimeEnd = optString(DOWN_TIME_END)
                    config.downTimeToggle = optBoolean(DOWN_TIME_TOGGLE)
                    config.downTimeEnableNotification =
                        optBoolean(DOWN_TIME_ENABLE_NOTIFICATION)
                    config.ring = optBoolean(RING)
                    config.vibrate = optBoolean(VIBRATE)
                    config.notificationSmallIconId = optInt(NOTIFICATION_SMALL_ICON_ID)
                    config.notificationSound = optString(NOTIFICATION_SOUND)
                    config.hideContent = getBoolean(HIDE_CONTENT)
                    config.ledARGB = optInt(LEDARGB)
                    config.ledOnMs = optInt(LEDONMS)
                    config.ledOffMs = optInt(LEDOFFMS)
                    config.titleOnlyShowAppName = optBoolean(TITLE_ONLY_SHOW_APP_NAME)
                    // A missing fold type reads as 0 and is passed to NotificationFoldStyle.value
                    // as it is.
                    config.notificationFoldStyle =
                        NotificationFoldStyle.value(optInt(NOTIFICATION_FOLD_TYPE))
                    val notificationEntrance = optString(NOTIFICATION_ENTRANCE)
                    // The stored value is the entrance Activity's class name, as written by
                    // saveStatusBarNotificationConfig. An empty name leaves the field as the new
                    // config object had it, and a name that does not resolve throws
                    // ClassNotFoundException, which sends control to the catch.
                    if (!TextUtils.isEmpty(notificationEntrance)) {
                        config.notificationEntrance =
                            Class.forName(notificationEntrance) as Class<out Activity>
                    }
                    config.notificationColor = optInt(NOTIFICATION_COLOR)
                }
                // A non-local return: it leaves getStatusConfig itself, not just the with block.
                return config
            }
        } catch (e: Exception) {
            e.printStackTrace()
            config
        }
    }

    /**
     * 保存状态栏配置信息
     *
     * @param config 状态栏配置信息
     */
    @JvmStatic
    fun saveStatusBarNotificationConfig(config: StatusBarNotificationConfig) {
        val value = JSONObject()
        try {
            value.put(DOWN_TIME_BEGIN, config.downTimeBegin)
            value.put(DOWN_TIME_END, config.downTimeEnd)
            value.put(DOWN_TIME_TOGGLE, config.downTimeToggle)
            value.put(DOWN_TIME_ENABLE_NOTIFICATION, config.downTimeEnableNotification)
            value.put(RING, config.ring)
            value.put(VIBRATE, config.vibrate)
            value.put(NOTIFICATION_SMALL_ICON_ID, config.notificationSmallIconId)
            value.put(NOTIFICATION_SOUND, config.notificationSound)
            value.put(HIDE_CONTENT, config.hideContent)
            value.put(LEDARGB, config.ledARGB)
            value.put(LEDONMS, config.ledOnMs)
            value.put(LEDOFFMS, config.ledOffMs)
            value.put(TITLE_ONLY_SHOW_APP_NAME, config.titleOnlyShowAppName)
            // Fold style and entrance are written only when set. When they are absent, loading
            // reads fold type 0 and an empty entrance name, and the empty name is skipped.
            config.notificationFoldStyle?.let {
                value.put(NOTIFICATION_FOLD_TYPE, it.value)
            }
            config.notificationEntrance?.let {
                value.put(NOTIFICATION_ENTRANCE, it.name)
            }
            value.put(NOTIFICATION_COLOR, config.notificationColor)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even after an exception in the try. It saves whatever keys were put before that
        // exception and replaces any earlier stored configuration.
        PreferenceUtils.saveString(
            statusConfig,
            value.toString()
        )
    }

    @JvmStatic
    fun getAudioPlayModel(): Int {
        // Defaults to 0 when no mode has ever been saved; the meaning of each integer is left to
        // callers.
        return PreferenceUtils.getInt(audioPlayMode, 0)
    }

    @JvmStatic
    fun getDeleteWithAlias(): Boolean {
        // Unlike the other toggles, which default to true, delete-with-alias defaults to false.
        return PreferenceUtils.getBoolean(deleteAlias, false)
    }

    @JvmStatic
    fun getRingToggle(): Boolean {
        return PreferenceUtils.getBoolean(ringToggle, true)
    }

    @JvmStatic
    fun getShowReadStatus(): Boolean {
        return PreferenceUtils.getBoolean(readStatus, true)
    }

    @JvmStatic
    fun getToggleNotification(): Boolean {
        return PreferenceUtils.getBoolean(toggleNotification, true)
    }

    @JvmStatic
    fun getVibrateToggle(): Boolean {
        return PreferenceUtils.getBoolean(vibrateToggle, true)
    }

    /**
     * Each update writes straight to preferences under the same key its getter reads, with no
     * change notification, so readers see the new value on their next getter call.
     */
    @JvmStatic
    fun updateAudioPlayMode(value: Int) {
        PreferenceUtils.saveInt(audioPlayMode, value)
    }

    @JvmStatic
    fun updateDeleteWithAlias(delete: Boolean) {
        PreferenceUtils.saveBoolean(deleteAlias, delete)
    }

    @JvmStatic
    fun updateRingToggle(toggle: Boolean) {
        PreferenceUtils.saveBoolean(ringToggle, toggle)
    }

    @JvmStatic
    fun updateShowReadStatus(status: Boolean) {
        PreferenceUtils.saveBoolean(readStatus, status)
    }

    @JvmStatic
    fun updateToggleNotification(toggle: Boolean) {
        PreferenceUtils.saveBoolean(toggleNotification, toggle)
    }

    @JvmStatic
    fun updateVibrateToggle(vibrate: Boolean) {
        PreferenceUtils.saveBoolean(vibrateToggle, vibrate)
    }
}
