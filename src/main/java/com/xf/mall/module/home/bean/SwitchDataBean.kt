/*
 * Holds a switch record whose jsonData is a UserSelfH5Bean, with start and end times as strings
 * and show times as doubles.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class SwitchDataBean(
    var id: Double? = null,
    var gmtModified: String? = null,
    var jsonData: UserSelfH5Bean? = null,
    var dataFeature: String? = null,
    var showTime: Double? = null,
    var totalShowTime: Double? = null,
    var startTime: String? = null,
    var endTime: String? = null
)
