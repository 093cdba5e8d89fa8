/*
 * Appends text records to a small ring of memory-mapped files on a background handler thread, and
 * lets callers list, read or delete those files. appendAsync queues a write batch and a
 * short-delayed flush; handleMessage runs writeAll, which calls ensureCapacity before each record.
 * ensureCapacity uses selectFile and hasRoom to pick a slot: the current file, then the first slot
 * with room, then the oldest file, recycled. Each file begins with a 4-byte int holding its data
 * length, which updateHeader keeps current and fileSizes caches per file name. The mapped buffer
 * and its open file are shared state guarded by lock.
 */
package app.journal;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import core.AppContext;
import app.util.CollectionUtils;
import app.util2.IoUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements Handler.Callback so the journal thread's Handler hands each queued message to
 * handleMessage, keeping file work off the caller's thread.
 */
public class MappedJournal implements Handler.Callback {
    public static final int HEADER_SIZE = 4;

    /**
     * The constructor already creates the journal and its handler thread, so each Builder owns one
     * instance; the with* methods only change its fields and build returns that same instance.
     */
    public static final class Builder {
        public MappedJournal journal;

        public Builder(String directory, String fileName) {
            journal = new MappedJournal();
            if (!TextUtils.isEmpty(directory)) {
                File file = new File(directory);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // A requested directory is used only if it exists after mkdirs, so a directory
                // that could not be created falls through to the app files directory.
                if (file.exists()) {
                    journal.directory = file.getAbsolutePath();
                }
            }

            if (journal.directory == null) {
                File file = AppContext.getContext().getFilesDir();
                if (file != null) {
                    // This fallback directory is not created here; selectFile creates it before
                    // the first write.
                    journal.directory = file.getAbsolutePath() + "/journal/";
                }
            }

            // The trailing slash matters because fileNameAt joins directory, suffix and index by
            // plain concatenation.
            if (journal.directory != null && !journal.directory.endsWith("/")) {
                journal.directory += "/";
            }


            if (!TextUtils.isEmpty(fileName)) {
                // The name replaces the default suffix, so with fileName "log" and the default
                // count the slots are log0, log1 and log2.
                journal.fileSuffix = fileName;
            }
        }

        public Builder withPayloadProvider(PayloadProvider provider) {
            if (journal != null) {
                journal.payloadProvider =  provider;
            }

            return this;
        }

        /**
         * Any value is stored; with zero or fewer the slot loops never run, so listFiles is empty
         * and selectFile can only reuse currentPath.
         */
        public Builder withFileCount(int count) {
            if (journal != null) {
                journal.fileCount =  count;
            }

            return this;
        }

        /**
         * Non-positive sizes are ignored, keeping the default of 1048448 bytes (1 MiB minus 128).
         */
        public Builder withMaxFileSize(int bytes) {
            if (journal != null && bytes > 0) {
                journal.maxFileSize =  bytes;
            }

            return this;
        }

        public MappedJournal build() {
            return journal;
        }
    }

    /**
     * Message codes handled by handleMessage on the journal thread.
     */
    public static final int MSG_WRITE = 1;
    public static final int MSG_FLUSH = 2;
    public static final int MSG_QUERY_FILES = 3;
    public static final int MSG_DELETE_FILE = 4;
    public static final int MSG_DELETE_ALL = 5;
    @Nullable
    public java.lang.String directory = null;
    public java.lang.String fileSuffix = ".journal";
    public int fileCount = 3;
    /**
     * Payload bytes per file; each file is mapped at this size plus HEADER_SIZE, so with the
     * default a mapped file is 1048452 bytes long.
     */
    public int maxFileSize = 1024 * 1024 - 128;
    /**
     * Full path of the slot selectFile last chose; it is tried first on the next selection.
     */
    @Nullable
    public java.lang.String currentPath = null;
    @Nullable
    public PayloadProvider payloadProvider;
    /**
     * Guards appends into buffer in writeAll and the teardown of buffer and randomAccessFile in
     * closeCurrentFile.
     */
    public final Object lock = new Object();

    @Nullable
    public java.io.RandomAccessFile randomAccessFile = null;
    @Nullable
    public MappedByteBuffer buffer = null;
    /**
     * Bare name of the mapped file, used as the fileSizes key by updateHeader.
     */
    @Nullable
    public java.lang.String currentFileName = null;
    // 用于统计文件大小的最新状态，以文件名为Key 文件大小为值
    public volatile Map<java.lang.String, Integer> fileSizes;
    public Handler handler;

    public MappedJournal() {
        payloadProvider = null;
        fileSizes = new HashMap<>();

        // All messages run in order on this single thread, which serializes writes, flushes,
        // listings and deletes.
        HandlerThread handlerThread = new HandlerThread("journal");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), this);
    }

    /**
     * Reads the header int at offset 0 and restores the position, so the append point is
     * untouched; returns 0 when nothing is mapped.
     */
    public final int readLength() {
        int length = 0;
        if (buffer != null) {
            int pos = buffer.position();
            buffer.position(0);
            length = buffer.getInt();
            buffer.position(pos);
        }

        return length;
    }

    /**
     * force pushes mapped changes to storage before the references are dropped; the header is not
     * rewritten here, so it holds whatever writeAll or ensureCapacity last stored through
     * updateHeader.
     */
    public final void closeCurrentFile() {
        synchronized (lock) {
            if (buffer != null) {
                try {
                    buffer.force();//加锁保证buffer 为非空对象
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                buffer.flip();
                buffer = null;
            }

            if (randomAccessFile != null) {
                IoUtils.closeQuietly(randomAccessFile);
                randomAccessFile = null;
            }
        }
    }

    /**
     * Returns true for each known code and false otherwise, so the Handler falls back to its own
     * handling for unknown messages.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_QUERY_FILES: {
                java.lang.Object obj = msg.obj;
                queryFiles((FilesCallback) obj);
                return true;
            }

            case MSG_WRITE: {
                java.lang.Object obj = msg.obj;
                if (obj instanceof java.util.List<?>) {
                    writeAll((java.util.List<java.lang.String>) obj);
                }
                return true;
            }

            case MSG_FLUSH: {
                // Each appendAsync queues its own flush, so only the flush that finds no write
                // still pending closes the file; a burst of batches keeps the mapping open between
                // them.
                if (!handler.hasMessages(MSG_WRITE)) {
                    closeCurrentFile();
                }

                return true;
            }

            case MSG_DELETE_ALL: {
                deleteAll();
                return true;
            }

            case MSG_DELETE_FILE: {
                java.lang.Object obj = msg.obj;
                java.lang.String fileName = (java.lang.String) obj;
                deleteFile(fileName);
                return true;
            }
        }

        return false;
    }

    /**
     * With immediate, the delete runs ahead of already queued writes and listings; otherwise it
     * runs after them. Null names are dropped before queuing.
     */
    public void requestDelete(java.lang.String fileName, boolean immediate) {
        if (fileName == null) { return; }
        Message msg = handler.obtainMessage(MSG_DELETE_FILE);
        msg.obj = fileName;
        if (immediate) {
            handler.sendMessageAtFrontOfQueue(msg);
        } else {
            handler.sendMessage(msg);
        }
    }

    /**
     * Deletes only the files listFiles returns, the existing non-empty slots; the open mapping and
     * the fileSizes entries are left as they are.
     */
    public final void deleteAll() {
        java.util.List<File> files = listFiles();
        Iterator<File> iter = files.iterator();
        while (iter.hasNext()) {
            File file = iter.next();
            file.delete();
        }
    }

    /**
     * Matches by bare file name against the slot files and deletes at most one.
     */
    public final void deleteFile(java.lang.String fileName) {
        if (fileName == null) { return; }
        java.util.List<File> fileList = listFiles();
        java.util.Iterator<File> iter = fileList.iterator();
        while (iter.hasNext()) {
            File file = iter.next();
            if (TextUtils.equals(file.getName(), fileName)) {
                file.delete();
                break;
            }
        }
    }

    /**
     * Returns slot files in index order, skipping null names, missing files and zero-length files
     * such as a slot hasRoom created but nothing mapped.
     */
    @NonNull
    public final List<File> listFiles() {
        List<File> result = new java.util.LinkedList<>();
        for (int i = 0; i < fileCount; i++) {
            java.lang.String fileName = fileNameAt(i);
            if (fileName == null) { continue; }
            File file = new File(fileName);
            if (!file.exists() || file.length() <= 0) {
                continue;
            }
            result.add(file);
        }

        return result;
    }

    /**
     * Picks the file for a record of bytes length in three tiers: the current file if it has room,
     * then the first slot in index order with room (hasRoom creates a missing slot, which then
     * counts as empty), then the oldest existing slot, deleted so it starts empty. Returns null
     * without a directory, or when no tier applies.
     */
    @Nullable
    public final File selectFile(int bytes) {
        if (directory == null) { return null; }
        File dir = new File(directory);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        if (!TextUtils.isEmpty(currentPath)) {
            File curFile = new File(currentPath);
            // 继续使用当前文件
            if (hasRoom(curFile, bytes)) {
                return curFile;
            }
        }

        // Starting from now, only files modified strictly before this moment can become
        // earliestFile.
        long lastModified = System.currentTimeMillis();
        File earliestFile = null;

        for (int i = 0; i < fileCount; i++) {
            java.lang.String fileName = fileNameAt(i);
            if (fileName == null) {continue;}
            File file = new File(fileName);
            if (file.exists() && file.lastModified() < lastModified) {
                lastModified = file.lastModified();
                earliestFile = file;
            }

            if (hasRoom(file, bytes)) {
                currentPath = fileName;
                return file;
            }
        }

        // This bytes check matches hasRoom, so a record that could never fit does not cost an old
        // file.
        if (earliestFile != null && bytes < maxFileSize) {
            currentPath = earliestFile.getPath();

            // The stale cached size is dropped with the file; the returned File does not exist yet
            // and ensureCapacity creates it.
            earliestFile.delete();
            fileSizes.remove(earliestFile.getName());

            File file = new File(currentPath);
            return file;
        }

        return null;
    }

    /**
     * For directory /data/journal/, the default suffix and index 2 this gives
     * /data/journal/.journal2.
     */
    @Nullable
    public final java.lang.String fileNameAt(int index) {
        if (directory == null) { return null; }
        java.lang.String fileName = directory + fileSuffix + index;
        return fileName;
    }

    /**
     * True when the file's stored data plus bytes stays strictly below maxFileSize. A missing file
     * is created as a side effect, and a file that still does not exist gives false.
     */
    public final boolean hasRoom(File file, int bytes) {
        if (file == null || bytes >= maxFileSize) {
            return false;
        }

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (!file.exists()) {
            return false;
        }

        // An empty file has never been mapped, so any record below maxFileSize fits.
        if (file.length() == 0) {
            return true;
        }


        Integer dataSize = null;

        // 文件恰好写满时，优先使用缓存的大小，否则读取文件头部保存的实际字节数
        if (file.length() == maxFileSize + HEADER_SIZE) {
            Integer cachedSize = fileSizes.get(file.getName());
            if (cachedSize != null) {
                dataSize = cachedSize;
            } else {
                java.io.RandomAccessFile accessFile = null;
                try {
                    accessFile = new java.io.RandomAccessFile(file, "r");
                    dataSize = accessFile.readInt();

                    fileSizes.put(file.getName(), dataSize);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    IoUtils.closeQuietly(accessFile);
                }
            }
        }

        if (dataSize != null) {
            return (dataSize + bytes < maxFileSize);
        }

        // Otherwise the length minus the header is taken as data; a 1004-byte file holds 1000
        // bytes, and 1000 + 500 stays under the default limit.
        dataSize = (int)(file.length() - HEADER_SIZE);
        fileSizes.put(file.getName(), dataSize);

        return (dataSize + bytes < maxFileSize);
    }

    /**
     * Makes sure the mapped buffer can take length more bytes. On a switch it saves the old
     * header, closes the mapping, lets selectFile choose, maps the file at maxFileSize +
     * HEADER_SIZE and sets the position just past the stored data so writes append. Exceptions
     * while opening are printed and left to the final check.
     */
    public final boolean ensureCapacity(int length) {
        // The HEADER_SIZE margin forces a switch once remaining - 4 <= length; remaining 504 with
        // length 500 switches.
        if (buffer == null || randomAccessFile == null || buffer.remaining() - HEADER_SIZE <= length) {
            updateHeader();
            closeCurrentFile();
            File file = selectFile(length);
            if (file == null) {
                return false;
            }

            try {
                if (!file.exists() && !file.createNewFile()) {
                    return false;
                }

                boolean freshFile = (file.length() == 0);

                currentFileName = file.getName();
                randomAccessFile = new RandomAccessFile(file, "rw");
                buffer = randomAccessFile
                        .getChannel()
                        .map(FileChannel.MapMode.READ_WRITE, 0, 0 + maxFileSize + HEADER_SIZE);
                // A fresh file maps as zeros, so dataSize is 0 and writing starts at offset 4.
                int dataSize = buffer.getInt();
                buffer.position(dataSize + HEADER_SIZE);

                fileSizes.put(currentFileName, dataSize);

                // Only a brand-new file gets the provider's strings, written raw before the
                // caller's record and committed to the header at once.
                if (freshFile && payloadProvider != null) {
                    java.util.List<java.lang.String> payload = payloadProvider.get(maxFileSize);
                    if (payload != null) {
                        java.util.Iterator<java.lang.String> iter = payload.iterator();
                        while (iter.hasNext()) {
                            java.lang.String old = iter.next();
                            if (old != null) {
                                byte[] bytes = old.getBytes();
                                buffer.put(bytes);
                            }
                        }
                        updateHeader();
                    }
                }



            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Reached both after a switch and when the existing buffer already had space; a failed
        // open leaves the fields null, so whatever was opened is closed and false returned.
        if (buffer != null && randomAccessFile != null) {
            return buffer.remaining() > length;
        }

        closeCurrentFile();
        return false;
    }

    public interface PayloadProvider {
        java.util.List<java.lang.String> get(int maxSize);
    }

    public interface FilesCallback {
        void onFilesListed(java.util.List<java.io.File> files);
    }

    /**
     * The callback runs later on the journal thread, not on the caller's thread.
     */
    public void requestFiles(FilesCallback cb) {
        if (cb == null) { return; }
        Message msg = handler.obtainMessage(MSG_QUERY_FILES);
        msg.obj = cb;
        handler.sendMessage(msg);
    }

    /**
     * Maps the whole file read-only, reads the header length, caps it at the file length and
     * copies that many bytes after the header; returns null for a zero or negative length or on
     * any exception.
     */
    @Nullable
    public final byte[] readFileBytes(java.io.File file) {
        RandomAccessFile accessFile = null;
        try {
            accessFile = new RandomAccessFile(file, "r");
            int fileSize = (int)accessFile.length();

            java.nio.ByteBuffer buffer = accessFile.getChannel().map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, accessFile.length());
            int size = buffer.getInt();
            int length = Math.min(size, fileSize);
            if (length <= 0) { return null; }

            byte[] result = new byte[length];
            buffer.get(result, 0, length);

            return result;

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            IoUtils.closeQuietly(accessFile);
        }

        return null;
    }

    /**
     * Closes the mapping first so mapped writes are forced to storage before the caller gets the
     * files.
     */
    public final void queryFiles(FilesCallback cb) {
        if (cb == null) { return; }
        closeCurrentFile();
        java.util.List<java.io.File> fileList = listFiles();
        cb.onFilesListed(fileList);
    }

    /**
     * Appends each non-empty record as default-charset bytes with no separator. It stops at the
     * first record that does not fit or fails to write and returns false; the records already
     * written stay, and the header is updated for them before returning.
     */
    public boolean writeAll(java.util.List<java.lang.String> records) {
        if (CollectionUtils.isEmpty(records)) { return false; }
        synchronized (lock) {
            java.util.Iterator<java.lang.String> iter = records.iterator();
            boolean completed = true;
            while (iter.hasNext()) {
                java.lang.String bytes = iter.next();
                if (TextUtils.isEmpty(bytes)) {continue;}
                byte[] data = bytes.getBytes();
                if (!ensureCapacity(data.length)) {
                    completed = false;
                    break;
                }
                try {
                    if (buffer != null) {
                        buffer.put(data);
                    }
                } catch (Exception ex) {
                    completed = false;
                    ex.printStackTrace();
                    break;
                }
            }

            updateHeader();
            return completed;
        }
    }

    // 把当前文件buffer所在写入的长度更新到文件头部空间
    public final void updateHeader() {
        if (buffer == null) {
            return;
        }

        // dataSize is the position minus HEADER_SIZE, so position 1004 stores 1000; the position
        // is restored so appends continue, and the cache is refreshed so hasRoom need not reread
        // the file.
        int pos = buffer.position();
        int dataSize = pos - HEADER_SIZE;

        buffer.position(0);
        buffer.putInt(dataSize);
        buffer.position(pos);

        fileSizes.put(currentFileName, dataSize);
    }

    /**
     * Returns true once the batch is queued, not once it is written; false for an empty list or
     * when external storage is not mounted.
     */
    public boolean appendAsync(java.util.List<java.lang.String> records) {
        if (CollectionUtils.isEmpty(records)) {
            return false;
        }

        java.lang.String state = Environment.getExternalStorageState();
        if (!TextUtils.equals(state, Environment.MEDIA_MOUNTED)) { // 只在外部存储可用的时候才执行
            return false;
        }


        Message msg = handler.obtainMessage(MSG_WRITE);
        msg.obj = records;
        handler.sendMessage(msg);
        // The delayed flush lands behind the write, so the file is closed about 10 ms after the
        // last batch unless another write is queued by then.
        handler.sendEmptyMessageDelayed(MSG_FLUSH, 10);

        return true;
    }


}
