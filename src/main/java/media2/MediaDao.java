/*
 * Reads image and video rows from MediaStore's external content tables through the ContentResolver
 * and turns stored file paths into file Uris. Each query method builds a projection and a sort
 * order; the DCIM variants add a LIKE filter on the _data path. The cursorTo methods read the DATA
 * column of the first or last row. The first and last helpers chain a query, that conversion and
 * closeCursor, returning a parsed fallback Uri instead of null. imagePathAt and videoPathAt
 * position a cursor the caller owns, run a second lookup query and close only that inner cursor.
 */
package media2;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import java.io.File;

import log.Logger;

// Data Access Object
public class MediaDao {

    /**
     * Tag passed to Logger.d when one of the guarded queries throws.
     */
    public static final String TAG = "MediaDAO";

    /**
     * Catches any exception from the resolver, logs it and returns null, so callers must handle a
     * null cursor. Rows come with the highest _id first.
     */
    public static @Nullable Cursor queryImageThumbnails(Context context) {
        String[] projection = {
                "",
                MediaStore.Images.Thumbnails.IMAGE_ID,
                MediaStore.Images.Thumbnails.DATA
        };

        Uri external = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;

        Cursor cursor;

        try {
            cursor = context.getContentResolver()
                    .query(external, projection, null, null, "_id DESC");

        } catch (Exception e) {
            cursor = null;
            Logger.d(TAG, e);
        }

        return cursor;

    }

    /**
     * A null projection returns every column of the media table. Rows are sorted by date_modified,
     * most recent first, and failures are logged and become a null cursor.
     */
    public static @Nullable Cursor queryImages(Context context) {

        Uri externalImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        Cursor cursor;

        try {
            cursor = context.getContentResolver()
                    .query(externalImageUri, null, null, null, "date_modified DESC");

        } catch (Exception e) {
            cursor = null;
            Logger.d(TAG, e);
        }

        return cursor;
    }

    /**
     * Unlike queryImages, this does not catch resolver exceptions, so they reach the caller. Rows
     * are sorted by title.
     */
    public static Cursor queryVideos(Context context) {

        String[] videosProjection = {"", MediaStore.Video.Media.DATA};

        Uri externalVideoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        return context.getContentResolver()
                .query(externalVideoUri, videosProjection, null, null, "title");
    }

    /**
     * Sorted by video_id ascending, so a moveToLast on this cursor lands on the largest video_id.
     */
    public static Cursor queryVideoThumbnails(Context context) {
        String[] thumbnailProjection = {"", MediaStore.Video.Thumbnails.DATA};

        Uri externalThumbUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;

        return context.getContentResolver()
                .query(externalThumbUri, thumbnailProjection, null, null, "video_id ASC");
    }

    /**
     * Adds bucket name, size and duration to the projection, with the newest date_added first.
     */
    public static Cursor queryVideoDetails(Context context) {

        String[] videosProjection = {"", MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION};

        Uri externalVideoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        return context.getContentResolver()
                .query(externalVideoUri, videosProjection, null, null, "date_added DESC");
    }

    public static Cursor queryVideoThumbIds(Context context) {

        String[] videoIdProjection = {"",
                MediaStore.Video.Thumbnails.VIDEO_ID, MediaStore.Video.Thumbnails.DATA};

        Uri externalVideoUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;

        return context.getContentResolver()
                .query(externalVideoUri, videoIdProjection, null, null, "video_id ASC");
    }

    public static Cursor queryDcimImages(Context context) {
        String[] imageProjections = {"", MediaStore.Images.Media.DATA};

        Uri externalImageSelectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // The % wildcards on both sides keep every row whose _data path contains DCIM anywhere in
        // it, not only at a folder root.
        String externalImageSelections = "_data LIKE \"%DCIM%\"";

        return context.getContentResolver().query(externalImageSelectionUri,
                imageProjections,
                externalImageSelections,
                null,
                "date_added DESC" );
    }

    /**
     * Same DCIM path filter as queryDcimImages, applied to the image thumbnail table and sorted by
     * _id descending.
     */
    public static Cursor queryDcimImageThumbnails(Context context) {
        String[] imageProjections = {
                "",
                MediaStore.Images.Thumbnails.IMAGE_ID,
                MediaStore.Images.Thumbnails.DATA
        };

        Uri thumbnailSelectionUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;

        return context.getContentResolver().query(thumbnailSelectionUri,
                imageProjections,
                "_data LIKE \"%DCIM%\"",
                null,
                "_id DESC" );
    }

    /**
     * DCIM-filtered counterpart of queryVideos, also sorted by title and also not catching
     * exceptions.
     */
    public static Cursor queryDcimVideos(Context context) {
        String[] videosProjection = {"", MediaStore.Video.Media.DATA};

        Uri externalVideoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        return context.getContentResolver().query(externalVideoUri,
                videosProjection,
                "_data LIKE \"%DCIM%\"",
                null,
                "title" );
    }

    /**
     * DCIM-filtered counterpart of queryVideoThumbnails. It keeps the ascending video_id order
     * that lastDcimVideoThumbUri depends on.
     */
    public static Cursor queryDcimVideoThumbnails(Context context) {
        String[] thumbnailProjection = {"", MediaStore.Video.Thumbnails.DATA};

        Uri externalThumbUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;

        return context.getContentResolver().query(externalThumbUri,
                thumbnailProjection,
                "_data LIKE \"%DCIM%\"",
                null,
                "video_id ASC" );
    }

    /**
     * Returns null for a null or empty cursor; otherwise wraps the first row's Images.Media.DATA
     * path as a file Uri. The cursor is left on row 0 and is not closed here.
     */
    public static @Nullable Uri cursorToFirstImageUri(@Nullable Cursor cursor) {
        String fileResource;

        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            fileResource = cursor.getString(columnIndex);
        } else {
            return null;
        }

        File imageFile = new File(fileResource);
        return Uri.fromFile(imageFile);
    }

    /**
     * Same as cursorToFirstImageUri, but it reads the thumbnail DATA column, which the thumbnail
     * projections request.
     */
    public static @Nullable Uri cursorToFirstThumbUri (@Nullable Cursor cursor) {
        String fileResource;

        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA);
            fileResource = cursor.getString(columnIndex);
        } else {
            return null;
        }

        File thumbFile = new File(fileResource);
        return Uri.fromFile(thumbFile);
    }

    /**
     * Reads MediaColumns.DATA, the same column the video projections request through
     * Video.Media.DATA. This lets the video cursors use it as well.
     */
    public static @Nullable Uri cursorToFirstFileUri(Cursor cursor) {
        String fileResource;

        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            fileResource = cursor.getString(columnIndex);
        } else {
            return null;
        }

        File file = new File(fileResource);
        return Uri.fromFile(file);
    }

    /**
     * Mirrors cursorToFirstFileUri but uses moveToLast, so with an ascending sort it picks the row
     * with the highest sort key.
     */
    public static @Nullable Uri cursorToLastFileUri(Cursor cursor) {
        String fileResource;

        if (cursor != null && cursor.moveToLast()) {
            int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            fileResource = cursor.getString(columnIndex);
        } else {
            return null;
        }

        File file = new File(fileResource);
        return Uri.fromFile(file);
    }

    /**
     * Moves the caller's cursor to position and leaves it there. If that row exists, it reads an
     * image id and runs a second query on the media table, returning the first row's DATA path.
     * The result is null when position is out of range or the second query finds no row.
     */
    public static @Nullable String imagePathAt(Context context, Cursor cursor, int position) {
        String imageFile = null;
        boolean moveToImage = cursor.moveToPosition(position);

        if (moveToImage) {
            // The cursor must contain Thumbnails.IMAGE_ID, as the cursors from
            // queryImageThumbnails and queryDcimImageThumbnails do.
            final int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID));
            Cursor thumbCursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA, ""},
                    "" + id,
                    null,
                    null);

            if (thumbCursor.moveToFirst()) {
                final int columnIndex =
                        thumbCursor.getColumnIndex(MediaStore.Images.Media.DATA);
                imageFile = thumbCursor.getString(columnIndex);
            }

            // Closed on both branches so the inner query does not stay open; the outer cursor
            // remains the caller's to close.
            closeCursor(thumbCursor);
        }

        return imageFile;
    }

    /**
     * Same two-step lookup for videos. It reads an int id from the caller's positioned row, then
     * queries the video thumbnail table for rows whose VIDEO_ID equals it. It returns the first
     * match's DATA path, or null.
     */
    public static @Nullable String videoPathAt(Context context, Cursor cursor, int position) {
        String thumbFile = null;

        boolean moveToVideo = cursor.moveToPosition(position);

        if (moveToVideo) {
            final int columnIndex = cursor.getColumnIndex("");
            final int videoId = cursor.getInt(columnIndex);
            Cursor thumbCursor = context.getContentResolver().query(
                    MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID},
                    MediaStore.Video.Thumbnails.VIDEO_ID + "=" + videoId,
                    null,
                    null);

            if (thumbCursor.moveToFirst()) {
                final int index = thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA);
                thumbFile = thumbCursor.getString(index);
            }

            closeCursor(thumbCursor);
        }

        return thumbFile;
    }

    /**
     * Query, read and close in one call. The cursor is closed whether or not a row was found, and
     * a missing row yields a parsed fallback Uri, so callers get a non-null value.
     */
    public static Uri firstImageFileUri(Context context) {
        Cursor cursor = queryImages(context);

        Uri uri = cursorToFirstImageUri(cursor);

        closeCursor(cursor);

        return uri != null ? uri : Uri.parse("");
    }

    public static Uri firstDcimImageUri(Context context) {
        Cursor cursor = queryDcimImages(context);

        Uri uri = cursorToFirstImageUri(cursor);

        closeCursor(cursor);

        return uri != null ? uri : Uri.parse("");
    }

    /**
     * queryImageThumbnails already swallows resolver exceptions, so a failing query here also ends
     * in the fallback Uri rather than an exception.
     */
    public static Uri firstImageThumbUri(Context context) {
        Cursor cursor = queryImageThumbnails(context);

        Uri uri = cursorToFirstThumbUri(cursor);

        closeCursor(cursor);

        return uri != null ? uri : Uri.parse("");
    }

    public static Uri firstDcimThumbUri(Context context) {
        Cursor cursor = queryDcimImageThumbnails(context);

        Uri uri = cursorToFirstThumbUri(cursor);

        closeCursor(cursor);

        return uri != null ? uri : Uri.parse("");
    }

    /**
     * queryVideos does not catch exceptions, so a resolver failure propagates out of this method
     * before closeCursor runs.
     */
    public static Uri firstVideoUri(Context context) {
        Cursor cursor = queryVideos(context);

        Uri uri = cursorToFirstFileUri(cursor);

        closeCursor(cursor);

        return uri != null ? uri : Uri.parse("");
    }

    public static Uri firstDcimVideoUri(Context context) {
        Cursor cursor = queryDcimVideos(context);

        Uri uri = cursorToFirstFileUri(cursor);

        closeCursor(cursor);

        return uri != null ? uri : Uri.parse("");
    }

    /**
     * Takes the last row of the ascending video_id order, which is the thumbnail with the largest
     * video_id.
     */
    public static Uri lastVideoThumbUri(Context context) {
        Cursor cursor = queryVideoThumbnails(context);

        Uri uri = cursorToLastFileUri(cursor);

        closeCursor(cursor);

        return uri != null ? uri : Uri.parse("");
    }

    public static Uri lastDcimVideoThumbUri(Context context) {
        Cursor cursor = queryDcimVideoThumbnails(context);

        Uri uri = cursorToLastFileUri(cursor);

        closeCursor(cursor);

        return uri != null ? uri : Uri.parse("");
    }

    /**
     * Reads the id from the cursor's current row, so the caller must position the cursor first. It
     * then asks MediaStore for a MICRO_KIND thumbnail with default decoding options.
     * getColumnIndexOrThrow throws IllegalArgumentException when the column is absent.
     */
    public static Bitmap getVideoThumbnail(Context context, Cursor cursor) {
        final int columnIndex = cursor.getColumnIndexOrThrow("");
        final int videoId = cursor.getInt(columnIndex);

        return MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(),
                videoId,
                MediaStore.Video.Thumbnails.MICRO_KIND,
                null);
    }

    /**
     * Accepts null and prints any exception from close instead of rethrowing it, so cleanup never
     * replaces the value a helper is about to return.
     */
    public static void closeCursor(@Nullable Cursor cursor) {
        try {
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
