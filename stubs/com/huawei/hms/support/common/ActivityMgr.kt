// Stand-in for the Huawei HMS base SDK's ActivityMgr (not served): keeps the application the
// push kit would track activities of.
package com.huawei.hms.support.common

import android.app.Application

enum class ActivityMgr {
    INST;

    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
    }
}
