/*
 * Lists two server environments, each pairing a display label with base addresses for app, web
 * shop, web portal and cbc. The address fields are var, so they can be changed at run time.
 */
package com.xf.mall.debug

import androidx.annotation.Keep

/**
 * debug用
 * 服务端地址
 */
@Keep
enum class Endpoints(
    val displayName: String,
    var app: String,
    var webShop: String,
    var webPortal: String,
    var cbc: String,
) {

    Production("生产",
        "https://mall.brand-one.example",
        "https://shop-h5.brand-two.example",
        "https://h5-portal.brand-one.example", "https://mall-api.brand-two.example"
    ),

    Development("测试",
        "https://mall-test.brand-one.example",
        "https://testshop-h5.brand-two.example",
        "https://h5-portal-test.brand-one.example","https://testmall-api.brand-two.example"
    )
}
