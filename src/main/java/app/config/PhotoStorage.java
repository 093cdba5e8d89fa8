/*
 * Works out where photos and typed files are written on external storage, checking free space
 * before handing out a path and optionally posting warning toasts. The camera directory, save
 * directory and writability result are kept in static fields after they are first resolved, so
 * later calls reuse them; nothing in this class resets them. Availability, free space and per-type
 * paths come from StorageConfig, and missing parent directories are created before a path is
 * returned. isStorageWritable tests writing by creating and deleting the candidate file from
 * createTempImageFile.
 */
package app.config;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import core.AppContext;

import androidx.annotation.StringRes;

import app.journal.FileNames;
import app.storage.R;
import media2.MediaDao;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 照片存储策略类
 * 提供照片路径生成、文件名生成等业务逻辑
 */
public class PhotoStorage {

    public static final long KB = 1024;
    /**
     * MB is 1048576 bytes, so the thresholds below are 104857600 bytes (100 MB) and 20971520 bytes
     * (20 MB).
     */
    public static final long MB = 1024 * KB;

    /** 剩余空间低于 100M 时提示 */
    public static final long MIN_FREE_SPACE_FOR_CACHE = 100 * MB;
    /** 最低剩余存储空间 20M */
    public static final long MIN_FREE_SPACE = 20 * MB;
    public static final String CAMERA_DIR_NAME = "Camera";

    /**
     * Null until findCameraDir resolves a directory; public and static, so any caller can
     * overwrite it.
     */
    public static String cameraDir = null;
    public static String saveDir = null;
    /**
     * Three-state cache: null means not yet probed, otherwise the first probe's outcome.
     */
    public static Boolean canWrite = null;

    /**
     * 获取新照片路径
     */
    public static String getNewPhotoPath() {
        // If the space check or save-directory lookup fails, generateJpegPath yields null and that
        // is passed on.
        String newPath = generateJpegPath();
        return FileNames.normalizePath(newPath);
    }

    /**
     * 获取保存目录
     */
    public static String getSaveDir() {
        // A cached non-empty value wins. Otherwise the directory is derived, and if that fails
        // saveDir stays null, so the next call tries again.
        if (!TextUtils.isEmpty(saveDir)) {
            return saveDir;
        }

        // The current-millis name only serves to get a full image path from StorageConfig; only
        // its parent is kept. resolveFilePath also creates that parent as a side effect.
        String newPath = getTypedFilePath(System.currentTimeMillis() + "", StorageType.TYPE_IMAGE);
        if (newPath != null) {
            saveDir = new File(newPath).getParent();
        }

        return saveDir;
    }

    /**
     * 创建临时图片文件
     */
    public static File createTempImageFile() {
        String cameraDirPath = findCameraDir();

        // This makes at most 10 attempts. The counter suffix (9 down to 0) keeps names distinct
        // within the same millisecond. The file is only named here, never created, and null means
        // every candidate already existed or no public path could be resolved.
        int i = 10;
        while (i-- > 0) {
            String time = System.currentTimeMillis() + "_" + i;
            String imageFileName = "__htimagepicker_tmp_filename_" + time;
            File image;
            // With no camera directory, the file goes under the public DCIM/Camera path. A null
            // result there ends all attempts at once rather than retrying.
            if (!TextUtils.isEmpty(cameraDirPath)) {
                image = new File(cameraDirPath + File.separator + imageFileName);
            } else {
                String newPath = getDcimPath(CAMERA_DIR_NAME + "/" + imageFileName, true);
                if (newPath == null) {
                    return null;
                }
                image = new File(newPath);
            }

            if (!image.exists()) {
                return image;
            }
        }

        return null;
    }

    /**
     * 获取相机目录
     */
    public static String findCameraDir() throws SecurityException {
        // Only a found directory is cached; if none is found, the media query runs again on every
        // call.
        if (cameraDir != null) {
            return cameraDir;
        }

        Cursor cursor = MediaDao.queryDcimImages(AppContext.get());

        // A null or empty cursor skips the scan and leaves cameraDir null.
        if (cursor != null && cursor.moveToFirst()) {
            String path = null, firstImagePath = null;
            do {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                if (firstImagePath == null) {
                    firstImagePath = path;
                }
                // The match is a plain substring test on the whole path, so "Camera" in a file
                // name also counts. If no row matches, path holds the last row and is replaced by
                // the first.
                if (path.contains("Camera")) {
                    break;
                }
            } while (cursor.moveToNext());

            // 没有找到 Camera 目录下的图片时，使用第一张图片的路径
            if (!path.contains("Camera")) {
                path = firstImagePath;
            }
            // If the chosen image no longer exists on disk, nothing is cached.
            File imageFile = new File(path);
            if (imageFile.exists()) {
                cameraDir = imageFile.getParent();
                // For example, a parent of /sdcard/DCIM/100MEDIA becomes
                // /sdcard/DCIM/100MEDIA/Camera. That subfolder is not created here.
                if (!cameraDir.contains("Camera")) {
                    cameraDir = cameraDir + "/" + CAMERA_DIR_NAME;
                }
            }
        }
        // This is reached on every path, so the cursor is released after the scan.
        MediaDao.closeCursor(cursor);

        return cameraDir;
    }

    /**
     * 生成 JPEG 文件路径
     */
    public static String generateJpegPath() {
        // The name has one-second resolution, giving JPEG_yyyyMMdd_HHmmss_.jpg with an underscore
        // before the extension. Two calls in the same second get the same path, and the path is
        // not checked for existence.
        String timeStamp =
                (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_" + ".jpg";

        return getFilePathInSaveDir(imageFileName, true);
    }

    /**
     * 检查存储空间后获取指定类型的路径
     *
     * @param type      文件类型
     * @param showToast 是否显示 toast 提示
     * @return 路径，空间不足时返回 null
     */
    public static String getCheckedPathForType(StorageType type, boolean showToast) {
        // Unlike getFilePathForType, this returns null (and may toast) when the type's space
        // requirement is not met.
        if (checkSpaceForType(type, showToast)) {
            return StorageConfig.getInstance().getDirPath(type);
        }
        return null;
    }

    /**
     * 获取指定类型的路径
     * @param type 文件类型
     * @return 路径
     */
    public static String getFilePathForType(StorageType type) {
        return StorageConfig.getInstance().getDirPath(type);
    }

    /**
     * 获取文件路径
     *
     * @param fileName 文件名
     * @param type     文件类型
     */
    public static String getFilePath(String fileName, StorageType type) {
        // Same behaviour as getTypedFilePath: toasts are always enabled.
        return resolveFilePath(fileName, type, true);
    }

    /**
     * 获取文件路径
     *
     * @param fileName 文件名
     * @param type     文件类型
     */
    public static String getTypedFilePath(String fileName, StorageType type) {
        return resolveFilePath(fileName, type, true);
    }

    /**
     * 获取图片目录下的路径
     *
     * @param withStrictStorageSupport 是否显示 toast 提示
     */
    public static String getPicturesPath(String fileName, boolean withStrictStorageSupport) {
        // The flag is passed through unchanged as the showToast argument.
        return getPublicStoragePath(fileName, Environment.DIRECTORY_PICTURES, withStrictStorageSupport);
    }

    /**
     * 获取相机目录下的路径
     *
     * @param withStrictStorageSupport 是否显示 toast 提示
     */
    public static String getDcimPath(String fileName, boolean withStrictStorageSupport) {
        return getPublicStoragePath(fileName, Environment.DIRECTORY_DCIM, withStrictStorageSupport);
    }

    /**
     * 检查是否有可用存储空间
     */
    public static boolean hasEnoughSpace(boolean showToast) {
        // A fixed 20 MB requirement, independent of any StorageType.
        return checkFreeSpace(MIN_FREE_SPACE, showToast);
    }

    /**
     * 获取文件路径
     *
     * @param fileName 文件名
     * @param type     文件类型
     */
    public static String resolveFilePath(String fileName, StorageType type, boolean showToast) {
        // Checking space first means no directories are created when space is short.
        if (!checkSpaceForType(type, showToast)) {
            return null;
        }

        String filePath = StorageConfig.getInstance().getFilePath(fileName, type);
        if (!TextUtils.isEmpty(filePath)) {
            File parent = new File(filePath).getParentFile();
            if (parent != null && !parent.exists()) {
                // The result of mkdirs is not checked, so the path is returned whether or not the
                // directory now exists.
                parent.mkdirs();
            }
        } else {
            return null;
        }

        return filePath;
    }

    /**
     * 获取当前保存目录下的路径
     *
     * @param showToast 是否显示 toast 提示
     */
    public static String getFilePathInSaveDir(String fileName, boolean showToast) {
        // An empty name returns before any space check, so no toast is shown.
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        // On the first call, before saveDir is cached, getSaveDir also runs the image type's space
        // check with toasts. One call can therefore show two toasts.
        if (hasEnoughSpace(showToast)) {
            String saveDir = getSaveDir();
            if (!TextUtils.isEmpty(saveDir)) {
                return saveDir + File.separator + fileName;
            }
        }

        return null;
    }

    /**
     * 获取公共存储目录下的路径
     */
    public static String getPublicStoragePath(String fileName, String type, boolean showToast) {
        String newPath = null;
        if (hasEnoughSpace(showToast)) {
            File file = Environment.getExternalStoragePublicDirectory(type);
            if (file != null) {
                String parentPath = file.getAbsolutePath();
                if (TextUtils.isEmpty(parentPath)) {
                    return null;
                }

                // Only the parent of the public directory is created here. The public directory
                // itself, and any subfolder in fileName, are not.
                File parentFile = new File(parentPath).getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }

                // fileName may contain a subpath, such as Camera/ plus a temp name from
                // createTempImageFile.
                newPath = parentPath + "/" + fileName;
            }
        }

        return newPath;
    }

    /**
     * 检查可用存储空间是否满足给定的存储空间需求
     *
     * @param showToast    是否显示 toast 提示
     */
    public static boolean checkFreeSpace(long storageSpace, boolean showToast) {
        if (!StorageConfig.getInstance().isAvailable()) {
            if (showToast) {
                showToast(R.string.storage_unavailable);
            }
            return false;
        }

        long freeSpace = StorageConfig.getInstance().getFreeSpace();

        // There are three outcomes. Below the requirement gives false. Between the requirement and
        // 100 MB gives true with a low-space warning. Otherwise the result is true with no toast.
        // For example, needing 20 MB with 50 MB free gives true plus a warning, and 10 MB free
        // gives false.
        if (freeSpace < storageSpace) {
            if (showToast) {
                showToast(R.string.storage_insufficient);
            }
            return false;
        } else if (freeSpace < MIN_FREE_SPACE_FOR_CACHE) {
            if (showToast) {
                showToast(R.string.storage_low);
            }
        }

        return true;
    }

    /**
     * 检查指定类型的可用存储空间是否满足
     *
     * @param showToast 是否显示 toast 提示
     * @return 如果满足则返回 true，否则返回 false
     */
    public static boolean checkSpaceForType(StorageType type, boolean showToast) {
        if (!StorageConfig.getInstance().isAvailable()) {
            if (showToast) {
                showToast(R.string.storage_unavailable);
            }
            return false;
        }

        long freeSpace = StorageConfig.getInstance().getFreeSpace();

        // Same logic as checkFreeSpace, but the threshold comes from the type. If a type needs
        // more than 100 MB, the low-space warning can never fire.
        if (freeSpace < type.getRequiredSpace()) {
            if (showToast) {
                showToast(R.string.storage_insufficient);
            }
            return false;
        } else if (freeSpace < MIN_FREE_SPACE_FOR_CACHE) {
            if (showToast) {
                showToast(R.string.storage_low);
            }
        }

        return true;
    }

    /**
     * 是否可以写入（结果会被缓存）
     */
    public static boolean isStorageWritable() {
        // The first call decides the answer for the life of the process.
        if (canWrite != null) {
            return canWrite;
        }

        try {
            // A SecurityException from findCameraDir, or an I/O error below, is caught and
            // recorded as not writable.
            File file = createTempImageFile();

            if (file != null) {
                // The boolean returned by createNewFile is not consulted. Only a thrown exception
                // marks storage unwritable.
                file.createNewFile();
                file.delete();
            } else {
                canWrite = false;
            }

        } catch (Exception e) {
            canWrite = false;
        }

        // Still null only when the probe found a file and raised no exception.
        if (canWrite == null) {
            canWrite = true;
        }

        return canWrite;
    }

    /**
     * 显示 toast
     */
    public static void showToast(@StringRes final int stringId) {
        // Posting to the main looper lets this be called from any thread. The context is fetched
        // when the toast actually runs.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Context context = AppContext.get();
                Toast.makeText(context, context.getString(stringId), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
