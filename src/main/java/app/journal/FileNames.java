/*
 * Null-tolerant helpers for paths and file names, built on java.io.File.
 */
package app.journal;

import java.io.File;

public class FileNames {

    /**
     * The path with repeated and trailing separators removed; null stays null.
     */
    public static String normalizePath(String path) {
        return path == null ? null : new File(path).getPath();
    }

    /**
     * The file name without its last extension: "photo.jpg" gives "photo".
     */
    public static String getBaseName(String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = new File(fileName).getName();
        int dot = name.lastIndexOf('.');
        // A dot at index 0, as in ".profile", stays part of the name, and a name without a dot
        // comes back whole; "a.tar.gz" gives "a.tar".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Deletes the file, or the folder with everything in it; a missing path is left alone.
     */
    public static boolean deleteFile(String path) {
        // A null path gives false without touching the disk; otherwise the result is what Kotlin's
        // deleteRecursively returns.
        return path != null && kotlin.io.FilesKt.deleteRecursively(new File(path));
    }
}
