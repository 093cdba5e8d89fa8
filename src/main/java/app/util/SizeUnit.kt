/*
 * Multiplies a count by the unit's bytes: MEGABYTES.toBytes(50) is 52428800.
 */
package app.util

/** Byte sizes by unit (NetworkModule's HTTP cache size). */
enum class SizeUnit(private val bytes: Long) {
    MEGABYTES(1024L * 1024L);

    fun toBytes(count: Long): Long = count * bytes
}
