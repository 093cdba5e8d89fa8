/*
 * Lists the cache choices; the companion's default is HASH_MAP, the same as CacheConfig's default.
 */
package app.cache

enum class CacheStrategy {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    companion object {
        val default: CacheStrategy = HASH_MAP
    }
}
