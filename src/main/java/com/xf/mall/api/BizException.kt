/*
 * Runtime exception that carries a numeric code alongside its message.
 */
package com.xf.mall.api

class BizException(
    val code: Int,
    message: String?
) : RuntimeException(message)
