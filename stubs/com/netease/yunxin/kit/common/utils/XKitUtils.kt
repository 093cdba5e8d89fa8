// Replacement of the kit's context holder (the kit is not served): the application context the kit was given
// (IMKitClient).
package com.netease.yunxin.kit.common.utils

import android.content.Context
import com.netease.yunxin.kit.corekit.im2.IMKitClient

object XKitUtils {
    @JvmStatic
    fun getApplicationContext(): Context =
        checkNotNull(IMKitClient.getApplicationContext()) { "the kit has no application context yet" }
}
