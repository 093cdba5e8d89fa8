package app.network2

/** The gateway's {code, msg, data} reply read as it comes (TopicApi); code 0 is success. */
data class ApiResult2<T>(
    val code: Int = -1,
    val msg: String? = null,
    val data: T? = null
)
