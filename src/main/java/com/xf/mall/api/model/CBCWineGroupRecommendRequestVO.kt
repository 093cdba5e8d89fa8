/*
 * Immutable request value that carries a single boolean flag.
 */
package com.xf.mall.api.model

data class CBCWineGroupRecommendRequestVO(
    val isWineGroupHomePage: Boolean
)
