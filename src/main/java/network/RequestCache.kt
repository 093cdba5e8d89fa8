/*
 * Caches request results as JSON strings, each under a cacheKey name inside the single
 * REQUEST_CACHE group of the key-value store. getOrFetch stores each non-null fetch result and
 * falls back to the stored copy when the fetch returns null. getCache parses entries back with the
 * reified type.
 */
package network

import storage.KeyValueStore
import json2.MoshiHelper
import kotlin.reflect.typeOf

@Suppress("MemberVisibilityCanBePrivate")
object RequestCache {

    const val REQUEST_CACHE = "requestCache"

    const val COMMUNITY_TAB = "communityTab"

    const val SEARCH_GUESS = "searchGuess"

    fun clear() {
        // All entries share the REQUEST_CACHE group, so this drops every cached result at once.
        KeyValueStore.removeAll(key = REQUEST_CACHE)
    }

    inline fun <reified T : Any> getCache(cacheKey: String): T? {
        return KeyValueStore.getString(
            key = REQUEST_CACHE, name = cacheKey,
            defValue = null
        )?.run {
            // An entry that fails to parse yields null, the same as a missing entry.
            try {
                MoshiHelper.parseJson<T>(typeOf<T>(), this)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * 实时更新缓存
     */
    inline fun <reified T : Any> getOrFetch(
        cacheKey: String,
        block: () -> T?
    ): T? = block()?.also { data ->
        KeyValueStore.putString(
            key = REQUEST_CACHE, name = cacheKey,
            value = MoshiHelper.toJson(typeOf<T>(), data)
        )
    } ?: getCache(cacheKey)

    inline fun <reified T : Any> putCache(cacheKey: String, any: T?) {
        KeyValueStore.putString(
            key = REQUEST_CACHE, name = cacheKey,
            value = MoshiHelper.toJson(typeOf<T>(), any)
        )
    }
}
