/*
 * Holds two mutable, process-wide settings: a level defaulting to -1 and a delay defaulting to
 * 500.
 */
package app.depth

object CacheConfig {
    var level = -1
    var delayMillis = 500L
}
