// Stand-in for the analytics SDK's (ByteDance AppLog, not served) service modes, by code.
package app.config3

enum class ServiceMode(val code: Int) {
    DEFAULT(0), GLOBAL(1), PRIVATE(2);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): ServiceMode = values().firstOrNull { it.code == code } ?: DEFAULT
    }
}
