/*
 * Pairs two Cache2 layers: reads ask the primary and use the secondary only when the primary gives
 * no stream, while writes, removals, clear and close reach both layers. A write reads the input
 * into a byte array once, so each layer gets its own stream over the same bytes. keySet and size
 * answer from the secondary first and use the primary only when needed.
 */
package app.cache2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Set;

import log.Logger;

/**
 * 使用 fallback(操作第一级缓存，如果第一级没有，在第二级缓存找)
 */
public class FallbackCache extends BaseCache {
    /**
     * Either field may be null, and every method checks before use.
     */
    public Cache2 secondaryCache, primaryCache;

    /**
     * The secondary layer comes first in the parameter list.
     */
    public FallbackCache(Cache2 secondaryCache, Cache2 primaryCache) {
        this.secondaryCache = secondaryCache;
        this.primaryCache  = primaryCache;
    }

    @Override
    public InputStream getStream(String key) {
        InputStream stream = null;
        if (primaryCache != null && !primaryCache.isClosed()) {
            stream = primaryCache.getStream(key);
        }

        if (stream == null) {
            if (secondaryCache != null && !secondaryCache.isClosed()) {
                stream = secondaryCache.getStream(key);
            }
        }

        return stream;
    }

    @Override
    public void clear() {
        if(CacheUtils.isOpen(primaryCache)) {
            primaryCache.clear();
        }

        if(CacheUtils.isOpen(secondaryCache)) {
            secondaryCache.clear();
        }
    }

    @Override
    public void close() {
        if(CacheUtils.isOpen(primaryCache)) {
            primaryCache.close();
        }

        if(CacheUtils.isOpen(secondaryCache)) {
            secondaryCache.close();
        }
    }

    @Override
    public boolean put(String key, InputStream in) {
        boolean result = false;

        // The input can be read only once, so it is buffered before being handed to both layers.
        byte[] bytes = CacheUtils.toBytes(in);
        if (bytes == null) {
            Logger.warn("WebCache", "get bytes is null");
            return result;
        }

        if(CacheUtils.isOpen(primaryCache)) {
            ByteArrayInputStream inStream = new ByteArrayInputStream(bytes);
            // The |= makes the result true if either layer accepted the write.
            result |= primaryCache.put(key, inStream);
        }

        if(CacheUtils.isOpen(secondaryCache)) {
            ByteArrayInputStream inStream = new ByteArrayInputStream(bytes);
            result |= secondaryCache.put(key, inStream);
        }

        return result;
    }

    @Override
    public boolean isClosed() {
        // Counts as closed only when each layer is null or closed.
        return (primaryCache == null || primaryCache.isClosed()) && (secondaryCache == null || secondaryCache.isClosed());
    }

    @Override
    public Set<String> keySet() {
        Set<String> keys = null;
        // Keys come from one layer only, never merged, and the result is null when neither layer
        // is open.
        if(CacheUtils.isOpen(secondaryCache)) {
            keys = secondaryCache.keySet();
        }else if(CacheUtils.isOpen(primaryCache)) {
            keys = primaryCache.keySet();
        }

        return keys;
    }

    @Override
    public boolean remove(String key) {
        boolean result = false;
        if(CacheUtils.isOpen(primaryCache)) {
            result |= primaryCache.remove(key);
        }

        if(CacheUtils.isOpen(secondaryCache)) {
            result  |= secondaryCache.remove(key);
        }

        return result;
    }

    @Override
    public long size() {
        // Only null is checked here, so a closed secondary still answers.
        if(secondaryCache != null){
            return secondaryCache.size();
        }

        if(primaryCache != null){
            return primaryCache.size();
        }
        return -1l;
    }
}
