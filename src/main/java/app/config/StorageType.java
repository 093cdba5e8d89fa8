/*
 * Lists the kinds of files, each with its folder name and its minimum free bytes.
 */
package app.config;

/**
 * Kinds of files the app keeps under its storage root: each has its own folder and the free space
 * it needs before a file is written.
 */
public enum StorageType {
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes (20 MiB); the product fits in an Int before it widens to
     * the long parameter.
     */
    TYPE_IMAGE("image", 20 * 1024 * 1024);

    private final String dirName;
    private final long requiredSpace;

    StorageType(String dirName, long requiredSpace) {
        this.dirName = dirName;
        this.requiredSpace = requiredSpace;
    }

    public String getDirName() {
        return dirName;
    }

    public long getRequiredSpace() {
        return requiredSpace;
    }
}
