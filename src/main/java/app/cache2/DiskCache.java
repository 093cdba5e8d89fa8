/*
 * Wraps a DiskLruCache kept in a per-name folder under the app's external cache directory, or
 * under the internal one when external is unusable, and stores one stream per entry. Each key
 * passes through encodeKey before every lookup, write, removal and file lookup, and keySet turns
 * stored keys back with decodeKey, so callers only see their own strings. If the directory can't
 * be resolved or opening throws, diskCache stays null and the methods return null, false, empty or
 * -1 instead of throwing. A write copies the input into the entry, commits it, then flushes the
 * cache.
 */
package app.cache2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;
import log.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;

public class DiskCache extends BaseCache {
    public static final String TAG = "StreamDiskLruCache";
    /**
     * 1024 * 1024 = 1,048,576 bytes.
     */
    public static final long DEFAULT_MAX_SIZE = 1024 * 1024;
    /**
     * Null when no cache directory was found or opening failed; every method checks this, directly
     * or through isClosed, before touching it.
     */
    public DiskLruCache diskCache;


    public DiskCache(Context context,long maxSize ,String uniqueName) {
        try {
            File cacheDir = getDiskCacheDir(context, uniqueName);
            if(cacheDir != null) {
                // The value count of 1 gives each entry a single stream, which is why reads and
                // writes use index 0 and getFileUri looks for key + ".0".
                diskCache = DiskLruCache.open(cacheDir, getAppVersion(context), 1, maxSize);
            }
        } catch (IOException e) {
            Logger.error(TAG, e.toString());
        }catch (Exception e){
            Logger.error(TAG, e.toString());
        }
    }


    // Creates a unique subdirectory of the designated app cache directory. Tries to use external
    // but if not mounted, falls back on internal storage.
    public static File getDiskCacheDir(Context context, String uniqueName) {
        // Check if media is mounted or storage is built-in, if so, try and use external cache dir
        // otherwise use internal cache dir
        File cacheDir = null;
        final boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        final String cachePath;
        // External storage is used when media is mounted or the storage is built in;
        // getExternalCacheDir can still return null, and then cachePath stays null.
        if(mounted || !Environment.isExternalStorageRemovable()) {
            cacheDir = context.getExternalCacheDir();
            if(cacheDir != null){
                cachePath = cacheDir.getPath();
            }else{
                cachePath = null;
            }
        }else {
            cachePath = null;
        }

        String finalCachePath;
        // A null cachePath means the internal cache directory is used instead.
        if(cachePath == null){
            cacheDir = context.getCacheDir();
            if(cacheDir != null){
                finalCachePath = cacheDir.getPath();
            }else{
                finalCachePath = null;
            }
        }else{
            finalCachePath = cachePath;
        }

        // Null only when both directories are unavailable; for example, uniqueName "img" with
        // cache path "/x/cache" gives "/x/cache/img".
        return finalCachePath != null ?  new File(finalCachePath + File.separator + uniqueName) : null;
    }




    @Override
    public synchronized void clear() {
        // keySet hands back decoded keys and remove encodes them again, so clearing depends on
        // encodeKey and decodeKey round-tripping each key.
        Set<String> keys = keySet();
        for(String key : keys){
            remove(key);
        }
    }

    @Override
    public void close() {
        try{
            if(diskCache != null) {
                diskCache.close();
            }
        }catch (IOException e){
            Logger.error(TAG, e.toString());
        }
    }


    @Override
    public InputStream getStream(String key) {
        if(diskCache == null){
            return null;
        }
        
        try {
            // The stream comes from the entry's snapshot; a missing key gives a null snapshot and
            // the method returns null.
            DiskLruCache.Snapshot snapShot = diskCache.get(encodeKey(key));
            if (snapShot != null) {
                return snapShot.getInputStream(0);
            }
        }catch (IOException e){
            Logger.error(TAG, e.toString());
        }catch (Exception e){
            Logger.error(TAG, e.toString());
        }

        return null;
    }



    @Override
    public boolean put(String key, InputStream in) {
        if(diskCache == null){
            return false;
        }

        DiskLruCache.Editor editor = null;
        try {
            // When edit returns null, nothing is written, yet the cache is still flushed and true
            // is returned.
            editor = diskCache.edit(encodeKey(key));
            if (editor != null) {
                OutputStream out = editor.newOutputStream(0);
                // copyStream closes both streams itself, so the later out.close() is a second
                // close on the same stream.
                copyStream(in, out);
                out.close();
                editor.commit();
            }

            diskCache.flush();
            return true;
        } catch (Exception e) {
            Logger.error(TAG, e.toString());
            try {
                if(editor != null){
                    // Aborting keeps a half-written entry from being committed when copying or
                    // committing throws.
                    editor.abort();
                }
            } catch (IOException e2) {
                Logger.error(TAG,e2.toString());
            }

            return false;
        }
    }

    public final String decodeKey(String key){
        // An empty or null key maps to "", which mirrors encodeKey.
        if(TextUtils.isEmpty(key)){
            return "";
        }

        // Turns the file-name-safe characters back into Base64's '/' and '+' before decoding.
        String s = key.replace('_', '/').replace('-', '+');
        byte[] bt = Base64.decode(s, Base64.NO_WRAP);
        try {
            s = new String(bt, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Logger.logException(TAG,e);
        }

        // Reverses encodeKey: Base64 decode, then "&#47;" back to "/".
        return s.replaceAll("&#47;", "/");
    }


    public final String encodeKey(String key){
        if(TextUtils.isEmpty(key)){
            return "";
        }

        String s = key;
        // For example, "a/b" becomes "a&#47;b", and its bytes are then Base64-encoded without line
        // breaks.
        s = s.replaceAll("/", "&#47;");
        byte[] bt = Base64.encode(s.getBytes(), Base64.NO_WRAP);
        try {
            s = new String(bt, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Logger.logException(TAG, e);
        }

        // Swaps Base64's '/' and '+' for '_' and '-' so the result can serve as a file name; for
        // example, Base64 text "ab+/" becomes "ab-_".
        return s.replace('/', '_').replace('+', '-');
    }

    /**
     * 得到应用程序的版本号
     * @param context 应用程序的上下文
     * @return 版本号
     */
    public final int getAppVersion(Context context) {
        // Returns 0 when the package lookup throws; the result is passed to DiskLruCache.open as
        // its version.
        String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            Logger.error(TAG, e.toString());
        }
        return 0;
    }

    /**
     * 得到缓存文件的 Uri，文件不存在时返回 null
     */
    @Nullable
    public Uri getFileUri(String key) {
        // Also null when the cache was never opened or is closed; the name matches the single
        // value file of an entry.
        if(diskCache !=  null && !diskCache.isClosed()) {
            key = encodeKey(key);
            File file = new File(diskCache.getDirectory(), key + ".0");
            if (file.exists()) {
                return Uri.fromFile(file);
            }
        }

        return null;
    }

    public final boolean copyStream(InputStream in , OutputStream out) throws IOException{
        if(in == null || out == null){
            return false;
        }

        // Copies in 4 KiB chunks until read returns 0 or -1, then closes both streams; with a null
        // stream it returns false and closes neither.
        final byte[] buff = new byte[4 * 1024];
        int readLen = 0;
        while((readLen = in.read(buff)) > 0){
            out.write(buff, 0 , readLen);
        }

        in.close();
        out.close();


        return true;
    }

    @Override
    public boolean isClosed() {
        // A cache that never opened counts as closed, which is what lets keySet and remove skip a
        // null diskCache.
        boolean result = true;

        try {
            if (diskCache != null) {
                result = diskCache.isClosed();
            }
        }catch (Exception e){
            Logger.error(TAG, e.toString());
        }

        return result;
    }

    @Override
    public Set<String> keySet() {
        Set<String> encodeKeys = null;
        if(!isClosed()) {
            encodeKeys = diskCache.keySet();
        }else {
            encodeKeys = new HashSet<>();
        }

        // Closed or empty caches return the set at once, without decoding.
        if(encodeKeys.isEmpty()){
            return encodeKeys;
        }

        Set<String> decodeKeys = new HashSet<>();
        for (String key : encodeKeys){
            decodeKeys.add(decodeKey(key));
        }

        return decodeKeys;
    }

    @Override
    public boolean remove(String key) {
        boolean isRemove = false;
        // Returns false when closed or when removal throws an IOException.
        if(!isClosed()) {
            try{
                isRemove |= diskCache.remove(encodeKey(key));
            }catch (IOException e){
                Logger.error(TAG, e.toString());
            }
        }


        return isRemove;
    }

    @Override
    public long size() {
        // Reports the size even after close; -1 means the cache never opened.
        if(diskCache != null){
            return diskCache.size();
        }

        return -1L;
    }
}
