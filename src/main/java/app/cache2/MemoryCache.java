/*
 * Keeps each entry as a byte array wrapped in a CacheValue inside an LruMemoryStore sized by the
 * constructor argument. close drops the store reference, and isClosed only checks for that;
 * afterwards the read, key, removal and size methods return null, an empty set, false or -1.
 */
package app.cache2;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * 内存缓存
 */
public class MemoryCache extends BaseCache {
    public LruMemoryStore lruCache;

    public MemoryCache(int memorySize) {
        lruCache = new LruMemoryStore(memorySize);
    }


    @Override
    public InputStream getStream(String key) {
        final CacheValue cacheValue = lruCache.get(key);
        // Each hit gets a new CacheValueStream; a missing or closed value gives null.
        return cacheValue != null && !cacheValue.isClosed() ? new CacheValueStream(cacheValue) : null;
    }



    @Override
    public void clear() {
        if(lruCache != null){
            lruCache.clearAll();
        }
    }

    @Override
    public boolean put(String key, InputStream in) {
        // The whole input is read into memory, and a null result stores nothing and returns false.
        byte[] bytes = CacheUtils.toBytes(in);
        if (bytes != null){
            CacheValue cacheValue = new CacheValue(bytes);
            lruCache.put(key, cacheValue);
            return true;
        }

        return false;
    }

    @Override
    public void close() {
        lruCache = null;
    }

    @Override
    public boolean isClosed() {
        return lruCache == null;
    }

    @Override
    public Set<String> keySet() {
        return lruCache != null ?  lruCache.keySet() : new HashSet<String>();
    }

    @Override
    public boolean remove(String key) {
        return lruCache != null && (lruCache.remove(key) != null);
    }

    @Override
    public long size() {
        return lruCache != null ? lruCache.size() : -1L;
    }
}
