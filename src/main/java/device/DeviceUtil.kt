/*
 * Supplies a device identifier and basic device facts. getOrCreateDeviceId first checks an
 * in-memory cache, then the key-value store. Only when nothing is stored does it build a new id
 * from the Android ID, or from a random UUID if that is empty, and then encode and save it. The
 * other properties read build fields and the environment flag.
 */
package device

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import core.AppContext
import config.AppConfig as EnvironmentConfig
import java.util.UUID
import log.Logger
import permission.PermissionUtil
import storage.KeyValueStore

object DeviceUtil {
    private fun getDeviceId(): String {
        var deviceId = getAndroidId()
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = ""
        }
        // An empty Android ID, including when permission is missing, is replaced by a random UUID
        // so that an id is still produced.
        if (TextUtils.isEmpty(deviceId)) {
            try {
                deviceId = UUID.randomUUID().toString()
            } catch (e: Exception) {
                Logger.error(TAG, e)
            }
        }
        // A non-empty encoded result is trimmed of characters up to space at both ends. If
        // encoding yields empty, the raw id is returned.
        val result = EncodeUtils.encode(deviceId, "UTF-8")
        if (!TextUtils.isEmpty(result)) {
            return result.trim { it <= ' ' }
        }
        return deviceId
    }

    /**
     * 获取Android设备Id，无权限时返回空字符串
     */
    @SuppressLint("HardwareIds")
    private fun getAndroidId(): String {
        if (!PermissionUtil.isGranted()) {
            return ""
        }
        return Settings.Secure.getString(
            AppContext.get().contentResolver,
            Settings.Secure.ANDROID_ID
        ).apply {
            Logger.verbose(TAG, "getAndroidId: $this")
        }
    }

    /**
     * Synchronized so that concurrent first calls don't each generate and store a different id.
     */
    @Synchronized
    fun getOrCreateDeviceId(): String {
        if (TextUtils.isEmpty(sDeviceId)) {
            val deviceId = readStoredDeviceId()
            // Only null counts as nothing stored, so a stored empty string is returned as the id
            // without generating a new one.
            if (deviceId == null) {
                val newDeviceId = getDeviceId()
                sDeviceId = newDeviceId
                storeDeviceId(newDeviceId)
            } else {
                sDeviceId = deviceId
            }
        }
        return sDeviceId
    }

    fun readStoredDeviceId(): String? {
        return KeyValueStore.getString(DEVICE_ID_KEY, null)
    }

    fun storeDeviceId(deviceId: String?) {
        KeyValueStore.putString(DEVICE_ID_KEY, deviceId)
    }

    val environment: String
        get() = if (EnvironmentConfig.isTest()) {
            "test"
        } else {
            "online"
        }

    val deviceDescription: String
        get() = manufacturer + ' ' + model

    val manufacturer: String
        get() = Build.MANUFACTURER ?: ""

    val model: String
        get() = Build.MODEL ?: ""

    val osName: String
        get() = "Android"

    /**
     * In-memory cache. Empty means it has not been loaded yet.
     */
    private var sDeviceId: String = ""
    private const val DEVICE_ID_KEY = "device_id"

    private const val TAG = "DeviceUtil"
}
