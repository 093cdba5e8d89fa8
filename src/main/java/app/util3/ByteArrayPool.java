/*
 * Keeps a small cache of byte arrays held through soft references keyed by array length, so the
 * garbage collector can still reclaim them. put stores a buffer only when the live cached bytes
 * plus the new length stay within MAX_CACHE_BYTES, and take removes and hands back a cached buffer
 * or allocates a new one. bufferSizes and buffers must hold the same set of lengths; hasRoomFor
 * also purges entries whose arrays were collected. At most one buffer per length is kept.
 */
package app.util3;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.lang.ref.SoftReference;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

public class ByteArrayPool {

    /**
     * Scratch set for hasRoomFor: removals are deferred to a second loop because removing from
     * bufferSizes while iterating it would throw ConcurrentModificationException.
     */
    public static Set<Integer> staleSizes = new HashSet();

    public static final int MAX_CACHE_BYTES = 32768;

    public static TreeSet<Integer> bufferSizes = new TreeSet();
    public static SparseArray<SoftReference<byte[]>> buffers = new SparseArray<>();

    public static boolean hasRoomFor(final int size) {
        int totalSize = 0;
        for (Integer item : bufferSizes) {
            SoftReference<byte[]> ref = buffers.get(item);
            byte[] data = ref.get();
            if (data == null) {
                staleSizes.add(item);
            } else {
                totalSize += data.length;
            }
        }

        // Drop entries whose buffers were already collected
        for (Integer item : staleSizes) {
            bufferSizes.remove(item);
            buffers.remove(item);
        }
        staleSizes.clear();

        // Example: 30000 live bytes cached and size 4096 gives 34096, over 32768, so nothing is
        // stored.
        return totalSize + size <= MAX_CACHE_BYTES;
    }

    public synchronized static byte[] take(final int size) {
        byte[] buffer = null;

        // higher() is strictly greater, so a cached buffer of exactly the requested length is not
        // chosen; a returned buffer may be longer than size.
        Integer key = findHigherSize(bufferSizes, size);
        if (key == null) {
            buffer = new byte[size];
        }
        else {
            SoftReference<byte[]> ref = buffers.get(key);
            buffer = ref.get();
            // The soft reference was cleared by the collector, so a fresh array of the requested
            // size is made; the stale entry is still removed below.
            if (buffer == null) {
                buffer = new byte[size];
            }
            bufferSizes.remove(key);
            buffers.remove(key);
        }

        return buffer;
    }

    public synchronized static void put(final byte[] buffer) {
        if (buffer == null) {
            return;
        }
        int size = buffer.length;
        if (hasRoomFor(size)) {
            bufferSizes.add(size);
            // A second buffer of an existing length overwrites the earlier reference in buffers,
            // while the TreeSet add is a no-op.
            buffers.put(size, new SoftReference<byte[]>(buffer));
        }
    }

    @Nullable
    public static Integer findHigherSize(TreeSet<Integer> sizes, Integer size) {
        return sizes.higher(size);
    }

}
