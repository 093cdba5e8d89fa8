/*
 * Groups GoodThingItemBean entries with a SettleMarkBean and GoodThingExtendBean extras.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class GoodThingBean (

	var items : List<GoodThingItemBean>? = null, 
	var settleMark : SettleMarkBean? = null,
	var extend : GoodThingExtendBean? = null
)
