/*
 * Provides only a companion constant, used by parseJsonValue as its log tag.
 */
package app.ext

class StringEx {
    companion object {
        const val tag = "StringEx"
    }
}
