/*
 * Keeps string pairs in one java.util.Properties file under the app's files directory, passing
 * keys and values through AES.b with a per-store seed key. getValue and putValue transform the
 * key, delegate to readFromFile or writeToFile, and pass any returned text back through AES.a. The
 * file path is resolved lazily from StorageConfig and reused once known. Writes also fill an
 * in-memory map that reads check before opening the file.
 */
package app.storage;

import android.text.TextUtils;

import app.config.StorageConfig;

import com.netease.libs.yxsecurity.encrypt.AES;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Properties;

import log.Logger;

/**
 * Key/value store backed by a properties file; keys and values are AES-encrypted with the seed key.
 */
public class FileKeyValueStore {

    public static final String TAG = "a";

    public static final String DATA_DIR = "/data/";

    public String fileName = ".yx_default";

    public String seedKey="";

    /**
     * Stays null until StorageConfig reports ready with a files path, then is reused for the
     * instance's lifetime.
     */
    public String filePath;

    /**
     * Maps transformed keys to transformed values; only writeToFile fills it, so reads of entries
     * this instance never wrote go to the file.
     */
    public HashMap<String, String> cache = new HashMap<>();

    public FileKeyValueStore(String fileName) {
        this(fileName, null);
    }

    public FileKeyValueStore(String fileName, String seedKey) {
        this.fileName = fileName;
        // The seed key feeds every AES call, so a store reopened with a different seed cannot
        // match its earlier entries.
        this.seedKey = TextUtils.isEmpty(seedKey) ? "DEFAULT_SEED_KEY" : seedKey;
    }


    /**
     * Builds filesPath + "/data/" + fileName, e.g. "/f" gives "/f/data/.yx_kvs" for the default
     * store; while storage is not ready it returns null and retries on the next call.
     */
    public final String getFilePath() {
        if (!TextUtils.isEmpty(this.filePath)) {
            return this.filePath;
        }
        try {
            if (StorageConfig.getInstance().isReady()) {
                String filesPath = StorageConfig.getInstance().getFilesPath();
                if (filesPath != null) {
                    this.filePath = (filesPath + DATA_DIR) + fileName;
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, "get file path failed !");
        }
        return this.filePath;
    }

    /**
     * Returns null for an empty key, a missing entry or any failure; stored text goes through
     * AES.a only when non-empty.
     */
    public String getValue(String key) {
        String secretValue = null;
        try {
            String secretKey = null;
            if (!TextUtils.isEmpty(key)) {
                secretKey = AES.b(key, seedKey, "");
            }
            secretValue = readFromFile(secretKey);
            if (!TextUtils.isEmpty(secretValue)) {
                secretValue = AES.a(secretValue, seedKey, "");
            }
        } catch (AES.CryptoException peE) {
            Logger.logError(TAG, peE.toString());
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
        return secretValue;
    }


    /**
     * An empty key stores nothing, and an empty value leaves secretValue null, which removes the
     * entry; the result is the previous stored value passed through AES.a, or null.
     */
    public String putValue(String key, String value) {
        String ret = null;
        try {
            AES.b(key, seedKey, "");
            String secretKey = null;
            String secretValue = null;
            if (!TextUtils.isEmpty(key)) {
                secretKey = AES.b(key, seedKey, "");
            }
            if (!TextUtils.isEmpty(value)) {
                secretValue = AES.b(value, seedKey, "");
            }
            ret = (String) writeToFile(secretKey, secretValue);
            if (!TextUtils.isEmpty(ret)) {
                ret = AES.a(ret, seedKey, "");
            }
        }  catch (AES.CryptoException peE) {
            Logger.logError(TAG, peE.toString());
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
        return ret;
    }



    /**
     * Expects an already transformed key; on a cache miss, or a cached null after a removal, the
     * whole file is parsed again on every call.
     */
    public String readFromFile(String key) {
        if (key != null) {
            String value = cache.get(key);
            if (value != null) {
                return value;
            }
            String filePath = getFilePath();
            if (TextUtils.isEmpty(filePath)) {
                Logger.log(TAG, "filePath error: get key=" + key);
                return null;
            }
            File file = new File(filePath);
            // A missing file means nothing was written yet, so it is not created on read.
            if (!file.exists()) {
                return null;
            }
            Properties properties = null;
            FileReader fileReader = null;
            try {
                fileReader = new FileReader(filePath);
                properties = new Properties();
                properties.load(fileReader);
                Object obj = properties.get(key);
                return (String) obj;
            } catch (IOException oE) {
                Logger.logThrowable(TAG, oE);
            } finally {
                closeQuietly(fileReader);
            }
        } else {
            Logger.log(TAG, "null value error: get key=" + null);
        }
        return null;
    }

    /**
     * Returns the value the file held for key before this call, or null if there was none or the
     * path, file or load is unavailable.
     */
    public final Object writeToFile(String key, String value) {
        if (key == null) {
            Logger.log(TAG, "pub null key error: key is null");
            return null;
        }
        String filePath = getFilePath();
        if (TextUtils.isEmpty(filePath)) {
            Logger.log(TAG, "filePath error: save key=" + key + "; value=" + value);
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            boolean ret = false;
            try {
                ret = file.createNewFile();
            } catch (IOException oE) {
                Logger.log(TAG, oE.toString());
            }
            if (!ret) {
                return null;
            }
        }
        // The cache changes before the file I/O, so it keeps the new value even if loading or
        // storing below fails.
        Object oldValue = cache.put(key, value);
        FileReader fileReader = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileReader = new FileReader(filePath);
            Properties properties = new Properties();
            properties.load(fileReader);
            if (value != null) {
                oldValue = properties.put(key, value);
            } else {
                oldValue = properties.remove(key);
            }
            // Opening the output stream truncates the file, so the properties must be fully loaded
            // first; every put rewrites the whole set.
            fileOutputStream = new FileOutputStream(filePath);
            properties.store(fileOutputStream, "");
        } catch (IOException oE) {
            Logger.logThrowable(TAG, oE);
        } finally {
            closeQuietly(fileReader);
            closeQuietly(fileOutputStream);
        }
        return oldValue;
    }

    /**
     * Ignores null and only logs close failures, so one failing close in a finally block does not
     * skip the next.
     */
    public static void closeQuietly(final Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (final IOException oE) {
            Logger.log(TAG, oE.toString());
        }
    }
}
