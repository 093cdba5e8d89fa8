/*
 * Immutable request value pairing a page token and size with group ids.
 */
package com.xf.mall.api.model

data class CBCSaleProductRequestVO(
    val pageToken: String,
    val productGroupIds: List<String>,
    val pageSize: Int
)
