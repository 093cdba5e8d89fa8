/*
 * Two-level cache with memory in front of disk, built either from sizes, which create a DiskCache
 * and a MemoryCache, or from two given Cache2 layers. Reads try memory first and then disk, and a
 * disk hit is not copied into memory. Writes buffer the input into bytes once and store it in each
 * open layer, and removal and clear also reach both. The typed accessors inherited from
 * ObjectCache all run through getStream and put here.
 */
package app.cache2;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import log.Logger;

public class TieredCache extends ObjectCache {
    public Cache2 diskCache;
    public Cache2 memoryCache;

    /**
     * A layer stays null when its size is zero or less or, for disk, when dirName is empty; for
     * example, diskSize 0 and memorySize 1024 give a memory-only cache.
     */
    public TieredCache(Context context, String dirName, int diskSize, int memorySize) {
        if(diskSize > 0 && !TextUtils.isEmpty(dirName)){
            diskCache = new DiskCache(context, diskSize, dirName);
        }

        if(memorySize > 0){
            memoryCache = new MemoryCache(memorySize);
        }
    }



    public TieredCache(Cache2 disk, Cache2 memory) {
        diskCache = disk;
        memoryCache = memory;
    }

    @Override
    public void clear() {
        if(CacheUtils.isOpen(memoryCache)) {
            memoryCache.clear();
        }
        if(CacheUtils.isOpen(diskCache)) {
            diskCache.clear();
        }
    }

    @Override
    public void close() {
        if(CacheUtils.isOpen(diskCache)) {
            diskCache.close();
        }
        if(CacheUtils.isOpen(memoryCache)) {
            memoryCache.close();
        }
    }

    @Override
    public boolean put(String key, InputStream in) {
        // The input can be read only once, so it is copied to bytes and each layer gets a fresh
        // stream.
        byte[] bytes = CacheUtils.toBytes(in);
        if (bytes == null){
            Logger.warn("WebCache", "get bytes is null");
            return false;
        }

        boolean result = false;
        if(CacheUtils.isOpen(memoryCache)) {
            ByteArrayInputStream inStream = new ByteArrayInputStream(bytes);
            // The result is true if either layer stored the bytes.
            result |= memoryCache.put(key, inStream);
        }

        if(CacheUtils.isOpen(diskCache)) {
            ByteArrayInputStream inStream = new ByteArrayInputStream(bytes);
            result |= diskCache.put(key, inStream);
        }

        return result;
    }

    @Override
    public InputStream getStream(String key) {
        InputStream stream = null;

        if(CacheUtils.isOpen(memoryCache)) {
            stream = memoryCache.getStream(key);
        }

        if(stream == null) {
            if(CacheUtils.isOpen(diskCache)) {
                stream = diskCache.getStream(key);
            }
        }

        return stream;
    }

    @Override
    public Set<String> keySet() {
        // Disk keys win, and memory keys are used only when disk is closed or has none; the two
        // sets are never merged.
        Set<String> diskSet = null;
        if(CacheUtils.isOpen(diskCache)) {
            diskSet = diskCache.keySet();
        }

        if(diskSet == null || diskSet.isEmpty()){
            if(CacheUtils.isOpen(memoryCache)) {
                diskSet = memoryCache.keySet();
            }
        }

        return diskSet == null ?  new HashSet<String>() : diskSet;
    }

    @Override
    public boolean remove(String key) {
        boolean isRemove = false;
        if(CacheUtils.isOpen(memoryCache)) {
            isRemove |= memoryCache.remove(key);
        }

        if(CacheUtils.isOpen(diskCache)) {
            isRemove |= diskCache.remove(key);
        }

        return isRemove;
    }

    @Override
    public long size() {
        // Disk answers even when closed, as only null is checked; -1 means neither layer exists.
        if(diskCache != null){
            return diskCache.size();
        }

        if(memoryCache != null){
            return memoryCache.size();
        }

        return -1l;
    }

    @Override
    public boolean isClosed() {
        // Closed only when neither layer is open.
        return !CacheUtils.isOpen(diskCache) && !CacheUtils.isOpen(memoryCache);
    }



}
