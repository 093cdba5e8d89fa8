/*
 * Manages the video proxy cache: init stores the application context, getProxy lazily builds one
 * HttpProxyCacheServer capped at 200 cached files, and clearCache and getCacheSize work on
 * Android/data/<package>/cache/video-cache under external storage. The context-based methods
 * return early, or throw in getProxy, when init has not run.
 */
package app.player;

import android.app.Application;
import android.os.Environment;

import java.io.File;

public class VideoCacheManager {

    public static Application appContext;
    public static com.danikula.videocache.HttpProxyCacheServer cache;

    public static void init(Application appContext) {
        VideoCacheManager.appContext = appContext;
    }

    /**
     * Walks the tree depth-first but deletes only regular files; directories, including the given
     * one, are left in place. Returns true for a null or missing path, and otherwise true only if
     * every file deletion succeeded.
     */
    public static boolean deleteRecursively(File directory) {
        boolean result = true;
        if (directory != null && directory.exists()) {
            if (directory.isDirectory()) {
                File[] list = directory.listFiles();
                if (list != null) {
                    for (File sub : list) {
                        result &= deleteRecursively(sub);
                    }
                }
            } else {
                return directory.delete();
            }
        }
        return result;
    }

    public static void clearCache() {
        if (appContext == null) {
            return;
        }
        File storage = Environment.getExternalStorageDirectory();
        File data = new File(storage, "Android");
        File androidData = new File(data, "data");
        File appData = new File(androidData, appContext.getPackageName());
        File appCache = new File(appData, "cache");
        File videoCache = new File(appCache, "video-cache");
        if (videoCache.exists()) {
            deleteRecursively(videoCache);
        }
    }

    /**
     * Sums the lengths of the entries directly inside video-cache without walking nested
     * directories; returns 0 when init has not run or the directory is absent.
     */
    public static long getCacheSize() {
        if (appContext == null) {
            return 0;
        }

        File storage = Environment.getExternalStorageDirectory();
        File data = new File(storage, "Android");
        File androidData = new File(data, "data");
        File appData = new File(androidData, appContext.getPackageName());
        File appCache = new File(appData, "cache");
        File videoCache = new File(appCache, "video-cache");

        long total = 0L;
        if (videoCache.exists()) {
            File[] files = videoCache.listFiles();
            for (int i = 0; i < files.length; i++) {
                total += files[i].length();
            }
        }
        return total;
    }

    /**
     * Throws NullPointerException before init; otherwise builds the server on first use inside a
     * lock on the class, checking again inside so only one is built.
     */
    public static com.danikula.videocache.HttpProxyCacheServer getProxy() {
        if (appContext == null) {
            throw new NullPointerException("Video Cache not initialized");
        }

        if (cache == null) {
            synchronized (VideoCacheManager.class) {
                if (cache == null) {
                    com.danikula.videocache.HttpProxyCacheServer.Builder builder = new com.danikula.videocache.HttpProxyCacheServer.Builder(appContext);
                    cache = builder.maxCacheFilesCount(200).build();
                }
            }
        }
        return cache;
    }

}
