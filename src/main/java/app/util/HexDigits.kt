/*
 * Lowercase hex digit table, indexed by nibble value and built on first use.
 */
package app.util

object HexDigits {
    val chars: CharArray by lazy { "0123456789abcdef".toCharArray() }
}
