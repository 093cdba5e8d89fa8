/*
 * Works out where the app's files go, using the application context held by AppContext, and
 * returns null or 0 instead of failing while that context is not set. Every public query works out
 * the root again through getRoot. A change in the external storage state between calls can
 * therefore move later paths from the external folder to the internal one. getFilePath builds on
 * getDirPath, which also creates the type's folder.
 */
package app.config;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import core.AppContext;

/**
 * Where the app keeps its files: the app's external files folder while external storage is
 * mounted, else its internal files folder; one folder per StorageType below it.
 */
public class StorageConfig {

    private static final StorageConfig INSTANCE = new StorageConfig();

    public static StorageConfig getInstance() {
        return INSTANCE;
    }

    /** True once the application context is known. */
    public boolean isReady() {
        return AppContext.getContextOrNull() != null;
    }

    /** The internal files folder, or null before the context is known. */
    public String getFilesPath() {
        Context context = AppContext.getContextOrNull();
        return context == null ? null : context.getFilesDir().getAbsolutePath();
    }

    public boolean isAvailable() {
        File root = getRoot();
        // mkdirs runs only when the root is missing, so a root that already exists counts as
        // available without writing to the disk.
        return root != null && (root.exists() || root.mkdirs());
    }

    /** Usable bytes on the volume of the storage root; 0 when there is none. */
    public long getFreeSpace() {
        File root = getRoot();
        return root == null ? 0 : root.getUsableSpace();
    }

    public String getDirPath(StorageType type) {
        File root = getRoot();
        if (root == null) {
            return null;
        }
        File dir = new File(root, type.getDirName());
        // The result of mkdirs is not checked, so the path is returned whether or not the folder
        // now exists.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public String getFilePath(String fileName, StorageType type) {
        String dir = getDirPath(type);
        return dir == null ? null : dir + File.separator + fileName;
    }

    private File getRoot() {
        Context context = AppContext.getContextOrNull();
        if (context == null) {
            return null;
        }
        // getExternalFilesDir can return null even while storage is mounted; the internal folder
        // below covers that case as well as unmounted storage.
        File external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalFilesDir(null) : null;
        return external != null ? external : context.getFilesDir();
    }
}
