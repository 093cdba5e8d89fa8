/*
 * Pairs a nullable list of switch data with one switch info object.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class NotesSwitchBean(
    var datas: List<SwitchDataBean>? = null,
    var info: SwitchInfoBean? = null,
)
