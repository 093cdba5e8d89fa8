// Replacement of the kit's device id (the kit is not served): a random id made on first use and kept in the
// app's preferences.
package com.netease.yunxin.kit.corekit

import android.content.Context
import com.netease.yunxin.kit.common.utils.XKitUtils
import java.util.UUID

object XKitDeviceId {
    private const val PREFS = "xkit_device"
    private const val KEY = "device_id"

    @JvmStatic
    fun getValue(): String {
        val prefs = XKitUtils.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        prefs.edit().putString(KEY, id).apply()
        return id
    }
}
