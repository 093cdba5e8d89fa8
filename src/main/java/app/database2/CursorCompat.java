package app.database2;

import android.database.sqlite.SQLiteCursor;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

/**
 * Cursor 兼容类
 */
public final class CursorCompat {

    /**
     * 设置 Cursor 的窗口为向前滚动
     *
     * @param cursor 要设置的 Cursor 对象
     * @param forwardOnly 是否设置窗口为向前滚动
     */
    public static void setFillWindowForwardOnly(@NonNull SQLiteCursor cursor, boolean forwardOnly) {
        // Below Android P the call is skipped, so the cursor keeps its default window filling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Api28Impl.setFillWindowForwardOnly(cursor, forwardOnly);
        }
    }

    /**
     * The P-only call is kept in this class and is reached only after the version check above.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    public static class Api28Impl {

        /**
         * 设置 Cursor 的窗口为向前滚动
         *
         * @param cursor 要设置的 Cursor 对象
         * @param forwardOnly 是否设置窗口为向前滚动
         */
        @DoNotInline
        public static void setFillWindowForwardOnly(SQLiteCursor cursor, boolean forwardOnly) {
            cursor.setFillWindowForwardOnly(forwardOnly);
        }
    }
}
