/*
 * Process-wide singleton holding in-flight network requests keyed by URL, result callbacks keyed
 * by caller-chosen keys, and a small LRU cache of text content. The two maps are concurrent.
 * removeRequest and removeListener both return and drop the stored entry, or return null when none
 * exists.
 */
package com.netease.nimlib.v2.storage;

import android.util.LruCache;

import com.netease.nimlib.net.http.client.NetworkClient.NetRequest;
import com.netease.nimlib.v2.request.RequestHandler.ResultCallback;

import java.util.concurrent.ConcurrentHashMap;

public class ResourceCache {

    private static ResourceCache INSTANCE = new ResourceCache();

    public static ResourceCache getInstance() {
        return INSTANCE;
    }

    private ConcurrentHashMap<String, NetRequest> requests = new ConcurrentHashMap<>();

    private ConcurrentHashMap<String, ResultCallback> listeners = new ConcurrentHashMap<>();

    /**
     * Holds at most 100 entries, because LruCache counts each entry as one by default; the least
     * recently used entry is evicted first.
     */
    private LruCache<String, String> textCache = new LruCache<>(100);

    public void putRequest(String url, NetRequest request) {
        requests.put(url, request);
    }

    public NetRequest removeRequest(String url) {
        return requests.remove(url);
    }

    public void putListener(String key, ResultCallback l) {
        listeners.put(key, l);
    }

    public ResultCallback removeListener(String key) {
        return listeners.remove(key);
    }

    public void putText(String key, String content) {
        textCache.put(key, content);
    }

    public String getText(String key) {
        return textCache.get(key);
    }

    private ResourceCache() {
    }
}
