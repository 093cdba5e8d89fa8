package com.danikula.videocache;

import android.content.Context;

/**
 * Replacement for the video cache library's HttpProxyCacheServer (com.danikula:videocache, not on
 * Maven Central). No local caching proxy runs: getProxyUrl hands the URL back as it is, so the
 * player streams straight from the source.
 */
public class HttpProxyCacheServer {

    private final int maxCacheFilesCount;

    private HttpProxyCacheServer(Builder builder) {
        this.maxCacheFilesCount = builder.maxCacheFilesCount;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        private int maxCacheFilesCount;

        /**
         * The context is ignored here, unlike the library's Builder, which takes its cache
         * directory from it.
         */
        public Builder(Context context) {
        }

        public Builder maxCacheFilesCount(int count) {
            this.maxCacheFilesCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
