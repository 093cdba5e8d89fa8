/*
 * Converts byte arrays to lowercase hex text and back, and turns strings into the hex of their
 * UTF-8 bytes.
 */
package app.util

fun ByteArray.toHexString(): String {
    val sb = StringBuilder(size * 2)
    for (byte in this) {
        // Masking with 0x0F drops sign extension, so byte -1 gives 'f' then 'f'.
        sb.append(HexDigits.chars[(byte.toInt() shr 4) and 0x0F])
        sb.append(HexDigits.chars[byte.toInt() and 0x0F])
    }
    return sb.toString()
}

fun String.hexToBytes(): ByteArray {
    // An odd length drops the last character, and a non-hex pair makes Integer.valueOf throw
    // NumberFormatException.
    val bytes = ByteArray(length / 2)
    for (i in bytes.indices) {
        val start = i * 2
        val str = substring(start, start + 2)
        bytes[i] = Integer.valueOf(str, 16).toByte()
    }
    return bytes
}

fun String.stringToUtf8Bytes(): ByteArray {
    val hex = stringToHex()
    return hex.toByteArray(Charsets.UTF_8)
}

fun String.stringToHex(): String {
    val bytes = toByteArray(Charsets.UTF_8)
    return bytes.toHexString()
}
