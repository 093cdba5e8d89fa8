package app.identity.model

/**
 * 原始 HTTP 响应包装类
 */
data class OriginalHttpResponse(
    val code: Int? = null,
    val msg: String? = null,
    val data: String? = null,
)
