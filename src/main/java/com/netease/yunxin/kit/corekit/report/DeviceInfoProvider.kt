/*
 * Supplies the device id, model, manufacturer, OS release and a fixed platform name as event
 * properties, built on first request and cached afterwards.
 */
package com.netease.yunxin.kit.corekit.report

import android.os.Build
import com.netease.yunxin.kit.corekit.XKitDeviceId

object DeviceInfoProvider : EventPropertyProvider {

    private val deviceInfo: Map<String, String> by lazy {
        buildMap {
            put("deviceId", XKitDeviceId.getValue())
            put("model", Build.MODEL)
            put("manufacturer", Build.MANUFACTURER)
            put("osVer", Build.VERSION.RELEASE)
            put("platform", "Android")
        }
    }

    override fun provideProperties(): Map<String, Any> {
        return deviceInfo
    }
}
