/*
 * Supplies the app's package id, display label and version name as event properties. They are read
 * from the package manager once, on first use, and then reused.
 */
package com.netease.yunxin.kit.corekit.report

import android.content.pm.PackageManager
import com.netease.yunxin.kit.common.utils.XKitUtils

object ApplicationInfoProvider : EventPropertyProvider {

    private val applicationInfo: Map<String, Any> by lazy {
        val context = XKitUtils.getApplicationContext()
        val packageId = context.packageName

        val pm: PackageManager = context.packageManager
        val packageInfo = pm.getPackageInfo(packageId, 0)

        buildMap {
            put("packageId", packageId)
            put("appName", context.applicationInfo.loadLabel(pm).toString())
            // A null versionName becomes an empty string, so the map holds no nulls.
            put("appVer", packageInfo.versionName ?: "")
        }
    }

    override fun provideProperties(): Map<String, Any> {
        return applicationInfo
    }
}
