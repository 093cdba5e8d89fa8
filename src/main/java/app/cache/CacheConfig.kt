/*
 * Annotation kept at runtime, so it can be read by reflection, that selects a CacheStrategy, with
 * HASH_MAP as the default.
 */
package app.cache

@Retention(AnnotationRetention.RUNTIME)
annotation class CacheConfig(val cache: CacheStrategy = CacheStrategy.HASH_MAP)
