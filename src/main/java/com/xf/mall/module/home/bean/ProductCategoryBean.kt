/*
 * Describes a category: nullable id, name, integer type and its list of specs.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class ProductCategoryBean(
    var id: String? = null,
    var name: String? = null,
    var specs: List<ProductSpecBean>? = null,
    var type: Int? = null,
)
