/*
 * Supplies one shared FileKeyValueStore for the .yx_kvs file with its own seed key; the instance
 * is created when InstanceHolder is first initialised and both getInstance methods return it.
 */
package app.storage;

public class DefaultKeyValueStore extends FileKeyValueStore {

    public DefaultKeyValueStore() {
        super(".yx_kvs", "YANXUAN_FILE_PROPERTIES");
    }

    // Lazily initialised singleton holder.
    public static class InstanceHolder {

        public static final DefaultKeyValueStore INSTANCE = new DefaultKeyValueStore();

        public static DefaultKeyValueStore getInstance() {
            return INSTANCE;
        }
    }

    public static DefaultKeyValueStore getInstance() {
        return InstanceHolder.getInstance();
    }
}
